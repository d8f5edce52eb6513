/*
 * Supplies what an activity-scoped injection graph hands out: a map of view model classes marked
 * for injection, a factory-factory built from that map, and builders for view model, fragment and
 * view scopes. The application and retained components given to the constructor are passed
 * unchanged into each view model and fragment builder. The fragment builder also receives this
 * instance as its parent. Every getter creates fresh objects on each call, and no field changes
 * after construction.
 */
package app.di;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;

/**
 * ActivityComponentBuilderImpl.build() creates instances from the two parent components it holds.
 */
public final class ActivityComponentImpl extends ActivitySubcomponent
{
    /**
     * Application-wide parent, handed unchanged to every child builder this class creates except
     * the view builder.
     */
    public final AppComponent appComponent;
    /**
     * Retained parent component, shared with the view model and fragment builders created here.
     */
    public final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Same object as this, kept as a field so child builders receive a reference to this activity
     * component as their parent.
     */
    public final ActivityComponentImpl self = this;

    public ActivityComponentImpl(
            AppComponent appComponent,
            ActivityRetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Rebuilds the key map on every call and pairs it with a new view model builder. Hilt's
        // view model factory uses the map to decide which requested view model classes to create
        // through that builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(),
                new ViewModelComponentBuilderImpl(appComponent, retainedComponent));
    }

    /**
     * Returns a map whose keys name each view model class this activity may inject, each mapped to
     * TRUE. The keys stay as fully qualified class names, and LazyClassKeyMap lets callers look
     * entries up by Class object, so building the map does not require loading the listed classes.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // ImmutableSet.of rejects null and drops repeated names, and Maps.toMap keeps the set's
        // order. Each literal is non-null, so the checkNotNullFromProvides calls always pass. A
        // view model whose name is missing from this set has no entry in the map.
        return LazyClassKeyMap.of(Maps.toMap(ImmutableSet.of(Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.profile.viewmodel.AchievementViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.todo.viewmodel.AddActivityViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.todo.viewmodel.AddCourseViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.course.viewmodel.AllCourseDetailsVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.course.viewmodel.AllCoursesViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.todo.alltodo.AllTodoVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.announcements.activity.viewModel.AnnouncementListingViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.announcements.activity.viewModel.AnnouncementViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.todo.viewmodel.AssignCourseViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.todo.fragment.event.AssignEventViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.todo.snippet.AssignSnippetViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.learn.viewmodel.AssignmentVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.login.AuthViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.book.viewModel.BookPreviewVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.book.viewModel.BookViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.course.viewmodel.CompletedVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.learn.viewmodel.ContentVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.documents.DocumentViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.feed.events.EventViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.feed.FeedViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.course.viewmodel.FeedbackViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.todo.fragment.FilterViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.globalSearch.model.GlobalSearchViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.globalSearch.viewModels.GsEventViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.globalSearch.viewModels.GsViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.test.viewmodel.GuidedTestVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.home.HomeVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.mivalio.viewModel.InstructorLedCourseViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.learn.viewmodel.IntroVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.journal.JournalVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.profile.LanguageViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.lastcourse.LastCourseViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.profile.viewmodel.LeaderBoardViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.course.viewmodel.LearnVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.learn.LearnVMnew"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.learningPath.viewModel.LearningPathAboutVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.learningPath.viewModel.LearningPathPreviewVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.learningPath.viewModel.LearningPathViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.course.fragment.LearningViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.course.viewmodel.MyCourseDetailsVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.course.viewmodel.OnGoingVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.profile.viewmodel.ProfileAchievementVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.profile.viewmodel.ProfileVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.test.viewmodel.QuestionVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.search.SearchVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.course.viewmodel.SessionDetailVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.learn.viewmodel.SessionVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.feed.snippets.SnippetViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.splash.SplashVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.test.viewmodel.TestResultVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.test.viewmodel.TestVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.test.viewmodel.TestViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.learn.viewmodel.TimerVM"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.evneBex.EvneBexViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.video.VideoViewModel"),
                Preconditions.checkNotNullFromProvides("com.syrenor.upskill.view.course.viewmodel.YetToStartVM")), key -> Boolean.TRUE));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder with nothing set; the caller must supply a SavedStateHandle and a
        // ViewModelLifecycle before build().
        return new ViewModelComponentBuilderImpl(appComponent, retainedComponent);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes this activity component as the parent, so fragments built from it reuse this
        // component's view model keys and factory.
        return new FragmentComponentBuilderImpl(appComponent, retainedComponent, self);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // The view builder takes no parent components, and the component it builds declares no
        // bindings.
        return new ViewComponentBuilderImpl();
    }
}
