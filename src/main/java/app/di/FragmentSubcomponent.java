/*
 * Declares the fragment layer of the hand-wired Hilt tree: a @FragmentScoped Dagger subcomponent
 * that ActivitySubcomponent registers as a child. It therefore sees every binding of the activity,
 * activity-retained and application components above it, and adds only those from ViewModule.
 * Fragments and their helpers reach it by casting the component to one of the injector and
 * entry-point interfaces it implements and calling their methods, which Dagger fills in within the
 * generated subclass. The remaining Hilt interfaces let the fragment obtain default view model
 * factories and let views attached to a fragment build their own component from this one.
 */
package app.di;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

import app.base.fragment.ActionClickListener;
import app.base.fragment.ButtonClickWrapper;
import app.base.fragment.PositiveClickListener;
import app.base.fragment.TodoRepository;
import app.base.fragment.DismissListener;
import app.base.fragment.AchievementFragmentEntryPoint;
import app.base.fragment.LearningPathDetailsRequest;
import app.base.fragment.CourseFragment;
import app.base.fragment.GlobalSearchEventsFragment;

import app.todo.assign.DatePickerListener;

import app.globalsearch.GlobalSearchEventsEntryPoint;

import app.announcements.listing.AnnouncementsListingFragmentInjector;
import app.book.fragment.BookFragmentEntryPoint;
import app.base.fragment.BaseFragmentEntryPoint;
import app.base.fragment.BaseFragmentSetupEntryPoint;
import app.base.fragment.BaseFragmentLifecycleEntryPoint;
import app.base.fragment.BaseFragmentUiEntryPoint;
import app.base.fragment.BaseFragmentNavEntryPoint;
import app.feed.search.SearchFragmentInjector;
import app.feed.search.SearchFragmentEntryPoint;
import app.feed.events.EventsFragmentInjector;
import app.feed.events.EventsFragmentEntryPoint;
import app.feed.events.EventsFragmentSetupEntryPoint;
import app.feed3.FeedFragmentInjector;
import app.feed3.FeedFragmentEntryPoint;
import app.feed.snippets.SnippetFragmentEntryPoint;
import app.globalsearch.GlobalSearchFragmentInjector;
import app.globalsearch.GlobalSearchFragmentEntryPoint;
import app.globalsearch.GlobalSearchSetupEntryPoint;
import app.observers.CourseFragmentEntryPoint;
import app.coursedetail.CourseDetailFragmentInjector;
import app.coursedetail.CourseDetailFragmentEntryPoint;
import app.coursedetail.CourseDetailSetupEntryPoint;
import app.journal.HiltFragmentEntryPoint;
import app.journal.HiltFragmentBaseEntryPoint;
import app.dispatch.DispatchFragmentInjector;
import app.dispatch.DispatchFragmentEntryPoint;
import app.dispatch.DispatchFragmentSetupEntryPoint;
import app.dispatch.DispatchFragmentUiEntryPoint;
import app.learningpath3.BaseFragmentInjector;
import app.learningpath3.AnnouncementsFragmentInjector;
import app.learningpath3.ProgressFragmentInjector;
import app.learningpath3.UnitFragmentInjector;
import app.hilt.entrypoints.FragmentEntryPoint;
import app.test.fragment.TestFragmentEntryPoint;
import app.test.fragment.TestFragmentInjector;
import app.todo.ui.TodoFragmentEntryPoint;
import app.todo.ui.TodoFragmentInjector;
import app.todo.ui.TodoFragmentSetupEntryPoint;
import app.todo.assign.AssignFragmentEntryPoint;
import app.todo.assign.AssignFragmentInjector;
import app.todo.assign.AssignFragmentSetupEntryPoint;
import app.todo.assign.AssignFragmentUiEntryPoint;
import app.todo.assign.AssignFragmentLifecycleEntryPoint;

@Subcomponent(

        modules = {
                ViewModule.class,
        }
)
@FragmentScoped
public abstract class FragmentSubcomponent implements AnnouncementsListingFragmentInjector, BookFragmentEntryPoint,
        BaseFragmentEntryPoint, BaseFragmentSetupEntryPoint, BaseFragmentLifecycleEntryPoint,
        BaseFragmentUiEntryPoint, BaseFragmentNavEntryPoint, ActionClickListener, ButtonClickWrapper,
        PositiveClickListener, TodoRepository, DismissListener, SearchFragmentInjector, SearchFragmentEntryPoint,
        EventsFragmentInjector, EventsFragmentEntryPoint, EventsFragmentSetupEntryPoint, FeedFragmentInjector,
        FeedFragmentEntryPoint, SnippetFragmentEntryPoint, GlobalSearchFragmentInjector,
        GlobalSearchFragmentEntryPoint, GlobalSearchSetupEntryPoint, GlobalSearchEventsEntryPoint,
        CourseFragmentEntryPoint, CourseDetailFragmentInjector, CourseDetailFragmentEntryPoint,
        CourseDetailSetupEntryPoint, HiltFragmentEntryPoint, HiltFragmentBaseEntryPoint, DispatchFragmentInjector,
        DispatchFragmentEntryPoint, DispatchFragmentSetupEntryPoint, DispatchFragmentUiEntryPoint,
        BaseFragmentInjector, AnnouncementsFragmentInjector, ProgressFragmentInjector,
        UnitFragmentInjector, FragmentEntryPoint, TestFragmentEntryPoint, TestFragmentInjector,
        TodoFragmentEntryPoint, TodoFragmentInjector, TodoFragmentSetupEntryPoint, AssignFragmentEntryPoint,
        AssignFragmentInjector, AssignFragmentSetupEntryPoint, AssignFragmentUiEntryPoint,
        AssignFragmentLifecycleEntryPoint, DatePickerListener, AchievementFragmentEntryPoint,
        LearningPathDetailsRequest, CourseFragment, GlobalSearchEventsFragment,

        FragmentComponent ,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint ,
        GeneratedComponent {

}
