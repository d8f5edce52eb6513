package app.di;

import app.observers.EnrolledCourseDetailEntryPoint;

import app.course.detail.MyCourseDetailsEntryPoint;

import R.AnnouncementsActivityInjector;
import R.AnnouncementsListingActivityInjector;
import app.book.BookActivityEntryPoint;
import app.course.detail.AllCourseDetailEntryPoint;
import app.course.detail.CourseCompletionEntryPoint;
import app.course.detail.CourseFeedbackEntryPoint;
import app.course.detail.EventsDetailsEntryPoint;
import app.course.detail.FeedbackEntryPoint;
import app.feed.journal.JournalEntryPoint;
import app.feed.snippets.SnippetEntryPoint;
import ui.home.HomeActivityEntryPoint;
import app.observers.BrowseCourseActivityEntryPoint;
import imageactivity.ViewImageActivityEntryPoint;
import app.course2.CourseActivityInjector;
import app.learn.LearnActivityEntryPoint;
import app.learningpath.LearningPathActivityEntryPoint;
import app.learningpath.LearningPathEntryPoint;
import app.deeplink.DeeplinkActivityInjector;
import app.deeplink.DeeplinkEntryPoint;
import app.deeplink.DeeplinkFragmentEntryPoint;
import app.ppt.ViewPptActivityEntryPoint;
import app.hilt.entrypoints.AchievementsActivityEntryPoint;
import app.hilt.entrypoints.EditProfileEntryPoint;
import app.common.hilt.CommonActivityEntryPoint;
import leaderboard.LeaderBoardActivityEntryPoint;
import leaderboard.LeaderboardActivityInjector;
import app.calendar.CalendarActivityInjector;
import app.listeners2.SearchActivityEntryPoint;
import app.onboarding.OnboardingEntryPoint;
import splash.callbacks.SplashScreenEntryPoint;
import app.base.activity.GuidedTestEntryPoint;
import app.base.activity.TestActivityEntryPoint;
import app.base.activity.TestResultActivityEntryPoint;
import app.todo.ui.TodoActivityDetailsEntryPoint;
import app.evnebex.EvneBexActivityEntryPoint;
import ui.update.UpdateActivityEntryPoint;
import app.player.PlayPublicVideoEntryPoint;
import app.player.PlayVideoEntryPoint;
import app.player.PlayVideoSnippetEntryPoint;
import app.player.PlayVimeoVideoEntryPoint;
import app.player.PlayYoutubeEntryPoint;
import app.session.SessionDetailActivityEntryPoint;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

// HINT: --> Annotate with @Subcomponenet consider this as Sub-component
@Subcomponent(
        modules = {
                HiltWrapper_ActivityModule.class,
                HiltWrapper_DefaultViewModelFactories_ActivityModule.class,

                FragmentSubcomponentModule.class,
                ViewSubcomponentModule.class,
        })
//HINT Annotate with @ActivityScoped consider this as 'Activity' scoped injected instance of this component.
@ActivityScoped
public abstract class ActivitySubcomponent implements AnnouncementsActivityInjector,
        AnnouncementsListingActivityInjector, app.callbacks.PlayAudioActivityEntryPoint, BookActivityEntryPoint,
        AllCourseDetailEntryPoint, CourseCompletionEntryPoint, CourseFeedbackEntryPoint, EventsDetailsEntryPoint,
        FeedbackEntryPoint, MyCourseDetailsEntryPoint, JournalEntryPoint, SnippetEntryPoint,
        HomeActivityEntryPoint, BrowseCourseActivityEntryPoint,
        EnrolledCourseDetailEntryPoint, ViewImageActivityEntryPoint, CourseActivityInjector,
        LearnActivityEntryPoint, LearningPathActivityEntryPoint, LearningPathEntryPoint,
        DeeplinkActivityInjector, DeeplinkEntryPoint, DeeplinkFragmentEntryPoint, ViewPptActivityEntryPoint,
        AchievementsActivityEntryPoint, EditProfileEntryPoint, CommonActivityEntryPoint,
        LeaderBoardActivityEntryPoint, LeaderboardActivityInjector, CalendarActivityInjector,
        SearchActivityEntryPoint, OnboardingEntryPoint, SplashScreenEntryPoint,
        GuidedTestEntryPoint, TestActivityEntryPoint, TestResultActivityEntryPoint, TodoActivityDetailsEntryPoint,
        EvneBexActivityEntryPoint, UpdateActivityEntryPoint,

        PlayPublicVideoEntryPoint, PlayVideoEntryPoint, PlayVideoSnippetEntryPoint,  PlayVimeoVideoEntryPoint,
        PlayYoutubeEntryPoint, SessionDetailActivityEntryPoint,

        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        // for viewmodel: injection with @HiltViewModel
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        // for fragment: injection with @AndroidEntryPoint
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        // for view: injection with @AndroidEntryPoint
        ViewComponentManager.ViewComponentBuilderEntryPoint ,
        GeneratedComponent {

}
