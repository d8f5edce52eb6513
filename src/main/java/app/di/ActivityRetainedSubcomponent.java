/*
 * Declares the activity-retained layer of a hand-wired Hilt component tree: a Dagger subcomponent
 * that gathers the feature modules whose bindings live for one retained-activity scope.
 * AppComponent2 makes it a child through ActivityRetainedSubcomponentModule. Its own module list
 * declares ActivitySubcomponent and ViewModelSubcomponent as its children, so each component built
 * from it can inject anything that it or the application component binds. Hilt's runtime managers
 * reach it through the interfaces it implements: one builds activity components from it and one
 * reads its retained lifecycle. The class has no body; Dagger generates the implementation.
 */
package app.di;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

import app.base.fragment.ClickListener;

import app.todo.assign.AuthRepository;

import app.feed.FeedActivityRetainedModule;
import app.sync.SyncActivityRetainedModule;
import app.sync.SyncActivityRetainedBindingModule;
import app.profile.ProfileActivityRetainedModule;
import app.profile.ProfileActivityRetainedBindingModule;
import app.notification.NotificationActivityRetainedModule;
import app.training.TrainingActivityRetainedModule;
import app.training.TrainingActivityRetainedBindingModule;
import app.sync.SyncActivityRetainedExtraModule;
import app.quiz.QuizActivityRetainedModule;
import app.report.ReportActivityRetainedModule;
import app.learn.viewmodel.LearnVmActivityRetainedModule;
import app.deeplink.DeeplinkActivityRetainedModule;
import app.catalog.CatalogActivityRetainedModule;
import app.catalog.CatalogActivityRetainedBindingModule;
import app.profile.ProfileActivityRetainedExtraModule;
import app.learn.viewmodel.LearnVmActivityRetainedExtraModule;
import app.feed.journal.JournalActivityRetainedModule;
import app.feed.events.EventsActivityRetainedModule;
import app.feed.search.SearchActivityRetainedModule;
import app.profile.ProfileActivityRetainedSetupModule;
import di.core.CoreActivityRetainedModule;
import app.feed.FeedActivityRetainedBindingModule;
import app.profile.ProfileActivityRetainedFactoryModule;
import app.learn.LearnActivityRetainedModule;
import app.progress.ProgressActivityRetainedModule;
import app.progress.ProgressActivityRetainedBindingModule;
import app.progress.ProgressActivityRetainedExtraModule;
import app.profile.ProfileActivityRetainedNavModule;
import app.profile.ProfileActivityRetainedUiModule;
import app.feed.FeedActivityRetainedEventsModule;
import app.feed.FeedActivityRetainedListModule;
import app.test.coroutine.CoroutineActivityRetainedExtraModule;
import app.listeners2.ListenersActivityRetainedModule;
import app.profile.ProfileActivityRetainedPrefsModule;
import app.learn.viewmodel.LearnVmActivityRetainedStateModule;
import app.feed.snippets.SnippetActivityRetainedModule;
import splash.callbacks.SplashActivityRetainedModule;
import app.test.coroutine.CoroutineActivityRetainedSetupModule;
import app.test.coroutine.CoroutineActivityRetainedStateModule;
import app.test.coroutine.CoroutineActivityRetainedScopeModule;
import app.learn.viewmodel.LearnVmActivityRetainedNavModule;
import app.tools.ToolsActivityRetainedModule;
import app.player.VideoActivityRetainedModule;
import app.profile.ProfileActivityRetainedLifecycleModule;
import app.course2.CourseActivityRetainedModule;
import app.test.coroutine.CoroutineActivityRetainedModule;
import app.learn.viewmodel.LearnVmActivityRetainedSetupModule;
import app.journal.FragmentActivityRetainedModule;
import app.screen.ScreenActivityRetainedModule;
import ui.home.HomeActivityRetainedModule;

import di.extras.ActivityRetainedSetupModule;
import di.extras.ActivityRetainedBindingModule;

import app.hilt.entrypoints.ActivityRetainedModule;

@Subcomponent(

        modules = {
                FeedActivityRetainedModule.class ,
                SyncActivityRetainedModule.class,
                SyncActivityRetainedBindingModule.class,
                ProfileActivityRetainedModule.class,
                ProfileActivityRetainedBindingModule.class,
                NotificationActivityRetainedModule.class,
                TrainingActivityRetainedModule.class,
                TrainingActivityRetainedBindingModule.class,
                SyncActivityRetainedExtraModule.class,
                QuizActivityRetainedModule.class,
                ReportActivityRetainedModule.class,
                LearnVmActivityRetainedModule.class,
                DeeplinkActivityRetainedModule.class,
                CatalogActivityRetainedModule.class,
                CatalogActivityRetainedBindingModule.class,
                ProfileActivityRetainedExtraModule.class,
                LearnVmActivityRetainedExtraModule.class,
                JournalActivityRetainedModule.class,
                EventsActivityRetainedModule.class,
                SearchActivityRetainedModule.class,
                ProfileActivityRetainedSetupModule.class,
                AuthRepository.class,

                CoreActivityRetainedModule.class,
                ActivityRetainedSetupModule.class,
                ActivityRetainedBindingModule.class,

                CoroutineActivityRetainedModule.class,
                HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,

                HomeActivityRetainedModule.class,
                ScreenActivityRetainedModule.class,
                LearnVmActivityRetainedSetupModule.class,
                FragmentActivityRetainedModule.class,

                ActivityRetainedModule.class,

                CourseActivityRetainedModule.class,
                FeedActivityRetainedBindingModule.class,
                ProfileActivityRetainedFactoryModule.class,
                LearnActivityRetainedModule.class,
                ProgressActivityRetainedModule.class,
                ProgressActivityRetainedBindingModule.class,
                ProgressActivityRetainedExtraModule.class,
                ClickListener.class,
                ProfileActivityRetainedNavModule.class,
                ProfileActivityRetainedUiModule.class,
                FeedActivityRetainedEventsModule.class,
                FeedActivityRetainedListModule.class,
                CoroutineActivityRetainedExtraModule.class,
                ListenersActivityRetainedModule.class,
                ProfileActivityRetainedPrefsModule.class,
                LearnVmActivityRetainedStateModule.class,
                SnippetActivityRetainedModule.class,
                SplashActivityRetainedModule.class,
                CoroutineActivityRetainedSetupModule.class,
                CoroutineActivityRetainedStateModule.class,
                CoroutineActivityRetainedScopeModule.class,
                LearnVmActivityRetainedNavModule.class,
                ToolsActivityRetainedModule.class,

                ActivitySubcomponentModule.class,
                ViewModelSubcomponentModule.class,
                VideoActivityRetainedModule.class,
                ProfileActivityRetainedLifecycleModule.class,
        })
@ActivityRetainedScoped
public abstract class ActivityRetainedSubcomponent implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,

        GeneratedComponent {

}
