package app.di;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

import app.base.fragment.LinkClickListener;

import app.todo.assign.AssignViewModelModule;

import di.core.CoreViewModelModule;

import di.extras.ViewModelSetupModule;
import di.extras.ViewModelBindingModule;

import app.hilt.entrypoints.ViewModelModule;

import app.feed.FeedViewModelModule;
import app.sync.SyncViewModelModule;
import app.sync.SyncViewModelBindingModule;
import app.profile.ProfileViewModelModule;
import app.profile.ProfileViewModelBindingModule;
import app.notification.NotificationViewModelModule;
import app.training.TrainingViewModelModule;
import app.training.TrainingViewModelBindingModule;
import app.sync.SyncViewModelExtraModule;
import app.quiz.QuizViewModelModule;
import app.report.ReportViewModelModule;
import app.learn.viewmodel.LearnVmViewModelModule;
import app.deeplink.DeeplinkViewModelModule;
import app.catalog.CatalogViewModelModule;
import app.catalog.CatalogViewModelBindingModule;
import app.profile.ProfileViewModelExtraModule;
import app.learn.viewmodel.LearnVmViewModelExtraModule;
import app.feed.journal.JournalViewModelModule;
import app.feed.events.EventsViewModelModule;
import app.feed.search.SearchViewModelModule;
import app.profile.ProfileViewModelSetupModule;
import app.test.coroutine.CoroutineViewModelModule;
import ui.home.HomeViewModelModule;
import app.screen.ScreenViewModelModule;
import app.learn.viewmodel.LearnVmViewModelSetupModule;
import app.learn.viewmodel.LearnVmViewModelStateModule;
import app.journal.FragmentViewModelModule;
import app.course2.CourseViewModelModule;
import app.feed.FeedViewModelBindingModule;
import app.profile.ProfileViewModelFactoryModule;
import app.learn.LearnViewModelModule;
import app.progress.ProgressViewModelModule;
import app.progress.ProgressViewModelBindingModule;
import app.progress.ProgressViewModelExtraModule;
import app.profile.ProfileViewModelNavModule;
import app.profile.ProfileViewModelUiModule;
import app.feed.FeedViewModelEventsModule;
import app.feed.FeedViewModelListModule;
import app.test.coroutine.CoroutineViewModelExtraModule;
import app.listeners2.ListenersViewModelModule;
import app.profile.ProfileViewModelPrefsModule;
import app.feed.snippets.SnippetViewModelModule;
import splash.callbacks.SplashViewModelModule;
import app.test.coroutine.CoroutineViewModelSetupModule;
import app.test.coroutine.CoroutineViewModelStateModule;
import app.test.coroutine.CoroutineViewModelScopeModule;
import app.learn.viewmodel.LearnVmViewModelScopeModule;
import app.tools.ToolsViewModelModule;
import app.player.VideoViewModelModule;
import app.profile.ProfileViewModelLifecycleModule;

// HINT: --> Annotate with @Subcomponenet consider this as Sub-component
@Subcomponent(
        modules = {
                FeedViewModelModule.class ,
                SyncViewModelModule.class,
                SyncViewModelBindingModule.class,
                ProfileViewModelModule.class,
                ProfileViewModelBindingModule.class,
                NotificationViewModelModule.class,
                TrainingViewModelModule.class,
                TrainingViewModelBindingModule.class,
                SyncViewModelExtraModule.class,
                QuizViewModelModule.class,
                ReportViewModelModule.class,
                LearnVmViewModelModule.class,
                DeeplinkViewModelModule.class,
                CatalogViewModelModule.class,
                CatalogViewModelBindingModule.class,
                ProfileViewModelExtraModule.class,
                LearnVmViewModelExtraModule.class,
                JournalViewModelModule.class,
                EventsViewModelModule.class,
                SearchViewModelModule.class,
                ProfileViewModelSetupModule.class,
                AssignViewModelModule.class,

                CoreViewModelModule.class,
                ViewModelSetupModule.class,
                ViewModelBindingModule.class,

                CoroutineViewModelModule.class,

                // for viewmodel -> with @HiltViewModel
                HiltWrapper_HiltViewModelFactory_ViewModelModule.class,

                HomeViewModelModule.class,
                ScreenViewModelModule.class,
                LearnVmViewModelSetupModule.class,
                FragmentViewModelModule.class,
                ViewModelModule.class,

                CourseViewModelModule.class,
                FeedViewModelBindingModule.class,
                ProfileViewModelFactoryModule.class,
                LearnViewModelModule.class,
                ProgressViewModelModule.class,
                ProgressViewModelBindingModule.class,
                ProgressViewModelExtraModule.class,
                LinkClickListener.class,
                ProfileViewModelNavModule.class,
                ProfileViewModelUiModule.class,
                FeedViewModelEventsModule.class,
                FeedViewModelListModule.class,
                CoroutineViewModelExtraModule.class,
                ListenersViewModelModule.class,
                ProfileViewModelPrefsModule.class,
                LearnVmViewModelStateModule.class,
                SnippetViewModelModule.class,
                SplashViewModelModule.class,
                CoroutineViewModelSetupModule.class,
                CoroutineViewModelStateModule.class,
                CoroutineViewModelScopeModule.class,
                LearnVmViewModelScopeModule.class,
                ToolsViewModelModule.class,
                VideoViewModelModule.class,
                ProfileViewModelLifecycleModule.class,
        }
)
@ViewModelScoped
public abstract class ViewModelSubcomponent implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint ,
        GeneratedComponent {
}
