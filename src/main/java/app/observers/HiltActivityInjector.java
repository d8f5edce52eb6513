/*
 * Performs one-time member injection for another set of activities when the activity's context
 * becomes available, with the activity chosen by an integer id fixed at construction. Each branch
 * casts the host to its base class, tests and sets the injected flag, and casts the component from
 * generatedComponent() to the activity's entry point. It then dereferences the entry point, so a
 * null component throws NullPointerException. Ids 0 through 12 each select one activity, and every
 * other id, negative ones included, goes to the default branch. For example, an id of 5 with a
 * HiltViewPptActivity host injects once, while an id of 13 or -1 expects a HiltAppCompatActivityD
 * host.
 */
package app.observers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import R.AnnouncementsListingActivityBase;
import R.AnnouncementsListingActivityInjector;
import app.learn.HiltLearnActivity;
import app.learn.LearnActivityEntryPoint;
import app.learningpath.HiltLearningPathActivity;
import app.learningpath.LearningPathActivityEntryPoint;
import app.listeners2.HiltSearchActivity;
import app.listeners2.SearchActivityEntryPoint;
import app.base.activity.TestActivityBase;
import app.base.activity.TestActivityEntryPoint;
import app.ppt.HiltViewPptActivity;
import app.ppt.ViewPptActivityEntryPoint;
import app.session.HiltSessionDetailActivity;
import app.session.SessionDetailActivityEntryPoint;
import app.todo.ui.HiltTodoActivityDetails;
import app.todo.ui.TodoActivityDetailsEntryPoint;
import app.player.HiltAppCompatActivityA;
import app.player.HiltAppCompatActivityD;
import app.player.PlayVideoEntryPoint;
import app.player.PlayYoutubeEntryPoint;
import imageactivity.HiltViewImageActivity;
import imageactivity.ViewImageActivityEntryPoint;
import leaderboard.HiltLeaderBoardActivity;
import leaderboard.LeaderBoardActivityEntryPoint;
import ui.update.HiltUpdateActivity;
import ui.update.UpdateActivityEntryPoint;

import com.syrenor.upskill.view.announcements.activity.AnnouncementsListingActivity;
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity;
import com.syrenor.upskill.view.image.ViewImageActivity;
import com.syrenor.upskill.view.learn.LearnActivity;
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity;
import com.syrenor.upskill.view.ppt.ViewPptActivity;
import com.syrenor.upskill.view.profile.update.LeaderBoardActivity;
import com.syrenor.upskill.view.search.SearchActivity;
import com.syrenor.upskill.view.session.SessionDetailActivity;
import com.syrenor.upskill.view.test.TestActivity;
import com.syrenor.upskill.view.todo.TodoActivityDetails;
import com.syrenor.upskill.view.update.UpdateActivity;
import com.syrenor.upskill.view.video.PlayVideoActivity;
import com.syrenor.upskill.view.video.PlayYoutubeActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class HiltActivityInjector implements OnContextAvailableListener {
  /**
   * Selects the switch branch; any value outside 0 to 12 takes the default branch.
   */
  public final int injectorId;

  /**
   * Activity to inject; its runtime class must match the base class cast to in the branch for
   * injectorId, or the first cast throws ClassCastException.
   */
  public final AppCompatActivity hostActivity;

  public HiltActivityInjector(AppCompatActivity hostActivity, int injectorId) {
    this.injectorId = injectorId;
    this.hostActivity = hostActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    switch (injectorId) {
      // Id 0 requires a HiltEnrolledMivaLioActivity host whose concrete class is
      // EnrolledMivaLioDetailActivity.
      case 0:
        HiltEnrolledMivaLioActivity injectedHiltEnrolledMivaLioActivity = (HiltEnrolledMivaLioActivity) hostActivity;
        // The flag is set before the component is fetched, so a repeated call never reaches
        // generatedComponent() again.
        if (!injectedHiltEnrolledMivaLioActivity.injected) {
          injectedHiltEnrolledMivaLioActivity.injected = true;
          // Casting the component to the entry point throws ClassCastException if the component
          // does not implement it.
          EnrolledCourseDetailEntryPoint enrolledCourseDetailEntryPoint = (EnrolledCourseDetailEntryPoint) injectedHiltEnrolledMivaLioActivity.generatedComponent();
          EnrolledMivaLioDetailActivity injectedEnrolledMivaLioDetailActivity = UnsafeCasts.<EnrolledMivaLioDetailActivity>unsafeCast(injectedHiltEnrolledMivaLioActivity);
          // getClass() dereferences the entry point, so a null component throws
          // NullPointerException; every branch below ends the same way.
          enrolledCourseDetailEntryPoint.getClass();
        }
        return;
      // Id 1 requires a HiltViewImageActivity host, cast to ViewImageActivity with
      // ViewImageActivityEntryPoint.
      case 1:
        HiltViewImageActivity injectedHiltViewImageActivity = (HiltViewImageActivity) hostActivity;
        if (!injectedHiltViewImageActivity.injected) {
          injectedHiltViewImageActivity.injected = true;
          ViewImageActivityEntryPoint viewImageActivityEntryPoint = (ViewImageActivityEntryPoint) injectedHiltViewImageActivity.generatedComponent();
          ViewImageActivity injectedViewImageActivity = UnsafeCasts.<ViewImageActivity>unsafeCast(injectedHiltViewImageActivity);
          viewImageActivityEntryPoint.getClass();
        }
        return;
      // Id 2 requires a HiltLearnActivity host, cast to LearnActivity with
      // LearnActivityEntryPoint.
      case 2:
        HiltLearnActivity injectedHiltLearnActivity = (HiltLearnActivity) hostActivity;
        if (!injectedHiltLearnActivity.injected) {
          injectedHiltLearnActivity.injected = true;
          LearnActivityEntryPoint learnActivityEntryPoint = (LearnActivityEntryPoint) injectedHiltLearnActivity.generatedComponent();
          LearnActivity injectedLearnActivity = UnsafeCasts.<LearnActivity>unsafeCast(injectedHiltLearnActivity);
          learnActivityEntryPoint.getClass();
        }
        return;
      // Id 3 requires a HiltLearningPathActivity host, cast to LearningPathActivity with
      // LearningPathActivityEntryPoint.
      case 3:
        HiltLearningPathActivity injectedHiltLearningPathActivity = (HiltLearningPathActivity) hostActivity;
        if (!injectedHiltLearningPathActivity.injected) {
          injectedHiltLearningPathActivity.injected = true;
          LearningPathActivityEntryPoint learningPathActivityEntryPoint = (LearningPathActivityEntryPoint) injectedHiltLearningPathActivity.generatedComponent();
          LearningPathActivity injectedLearningPathActivity = UnsafeCasts.<LearningPathActivity>unsafeCast(injectedHiltLearningPathActivity);
          learningPathActivityEntryPoint.getClass();
        }
        return;
      // Id 4 requires an AnnouncementsListingActivityBase host, cast to
      // AnnouncementsListingActivity with the AnnouncementsListingActivityInjector entry point.
      case 4:
        AnnouncementsListingActivityBase injectedAnnouncementsListingActivityBase = (AnnouncementsListingActivityBase) hostActivity;
        if (!injectedAnnouncementsListingActivityBase.injected) {
          injectedAnnouncementsListingActivityBase.injected = true;
          AnnouncementsListingActivityInjector announcementsListingActivityInjector = (AnnouncementsListingActivityInjector) injectedAnnouncementsListingActivityBase.generatedComponent();
          AnnouncementsListingActivity injectedAnnouncementsListingActivity = UnsafeCasts.<AnnouncementsListingActivity>unsafeCast(injectedAnnouncementsListingActivityBase);
          announcementsListingActivityInjector.getClass();
        }
        return;
      // Id 5 requires a HiltViewPptActivity host, cast to ViewPptActivity with
      // ViewPptActivityEntryPoint.
      case 5:
        HiltViewPptActivity injectedHiltViewPptActivity = (HiltViewPptActivity) hostActivity;
        if (!injectedHiltViewPptActivity.injected) {
          injectedHiltViewPptActivity.injected = true;
          ViewPptActivityEntryPoint viewPptActivityEntryPoint = (ViewPptActivityEntryPoint) injectedHiltViewPptActivity.generatedComponent();
          ViewPptActivity injectedViewPptActivity = UnsafeCasts.<ViewPptActivity>unsafeCast(injectedHiltViewPptActivity);
          viewPptActivityEntryPoint.getClass();
        }
        return;
      // Id 6 requires a HiltLeaderBoardActivity host, cast to LeaderBoardActivity with
      // LeaderBoardActivityEntryPoint.
      case 6:
        HiltLeaderBoardActivity injectedHiltLeaderBoardActivity = (HiltLeaderBoardActivity) hostActivity;
        if (!injectedHiltLeaderBoardActivity.injected) {
          injectedHiltLeaderBoardActivity.injected = true;
          LeaderBoardActivityEntryPoint leaderBoardActivityEntryPoint = (LeaderBoardActivityEntryPoint) injectedHiltLeaderBoardActivity.generatedComponent();
          LeaderBoardActivity injectedLeaderBoardActivity = UnsafeCasts.<LeaderBoardActivity>unsafeCast(injectedHiltLeaderBoardActivity);
          leaderBoardActivityEntryPoint.getClass();
        }
        return;
      // Id 7 requires a HiltSearchActivity host, cast to SearchActivity with
      // SearchActivityEntryPoint.
      case 7:
        HiltSearchActivity injectedHiltSearchActivity = (HiltSearchActivity) hostActivity;
        if (!injectedHiltSearchActivity.injected) {
          injectedHiltSearchActivity.injected = true;
          SearchActivityEntryPoint searchActivityEntryPoint = (SearchActivityEntryPoint) injectedHiltSearchActivity.generatedComponent();
          SearchActivity injectedSearchActivity = UnsafeCasts.<SearchActivity>unsafeCast(injectedHiltSearchActivity);
          searchActivityEntryPoint.getClass();
        }
        return;
      // Id 8 requires a HiltSessionDetailActivity host, cast to SessionDetailActivity with
      // SessionDetailActivityEntryPoint.
      case 8:
        HiltSessionDetailActivity injectedHiltSessionDetailActivity = (HiltSessionDetailActivity) hostActivity;
        if (!injectedHiltSessionDetailActivity.injected) {
          injectedHiltSessionDetailActivity.injected = true;
          SessionDetailActivityEntryPoint sessionDetailActivityEntryPoint = (SessionDetailActivityEntryPoint) injectedHiltSessionDetailActivity.generatedComponent();
          SessionDetailActivity injectedSessionDetailActivity = UnsafeCasts.<SessionDetailActivity>unsafeCast(injectedHiltSessionDetailActivity);
          sessionDetailActivityEntryPoint.getClass();
        }
        return;
      // Id 9 requires a TestActivityBase host, cast to TestActivity with TestActivityEntryPoint.
      case 9:
        TestActivityBase injectedTestActivityBase = (TestActivityBase) hostActivity;
        if (!injectedTestActivityBase.injected) {
          injectedTestActivityBase.injected = true;
          TestActivityEntryPoint testActivityEntryPoint = (TestActivityEntryPoint) injectedTestActivityBase.generatedComponent();
          TestActivity injectedTestActivity = UnsafeCasts.<TestActivity>unsafeCast(injectedTestActivityBase);
          testActivityEntryPoint.getClass();
        }
        return;
      case 10:
        HiltTodoActivityDetails injectedHiltTodoActivityDetails = (HiltTodoActivityDetails) hostActivity;
        if (!injectedHiltTodoActivityDetails.injected) {
          injectedHiltTodoActivityDetails.injected = true;
          TodoActivityDetailsEntryPoint todoActivityDetailsEntryPoint = (TodoActivityDetailsEntryPoint) injectedHiltTodoActivityDetails.generatedComponent();
          TodoActivityDetails injectedTodoActivityDetails = UnsafeCasts.<TodoActivityDetails>unsafeCast(injectedHiltTodoActivityDetails);
          todoActivityDetailsEntryPoint.getClass();
        }
        return;
      // Id 11 requires a HiltUpdateActivity host, cast to UpdateActivity with
      // UpdateActivityEntryPoint.
      case 11:
        HiltUpdateActivity injectedHiltUpdateActivity = (HiltUpdateActivity) hostActivity;
        if (!injectedHiltUpdateActivity.injected) {
          injectedHiltUpdateActivity.injected = true;
          UpdateActivityEntryPoint updateActivityEntryPoint = (UpdateActivityEntryPoint) injectedHiltUpdateActivity.generatedComponent();
          UpdateActivity injectedUpdateActivity = UnsafeCasts.<UpdateActivity>unsafeCast(injectedHiltUpdateActivity);
          updateActivityEntryPoint.getClass();
        }
        return;
      // Id 12 requires a HiltAppCompatActivityA host.
      case 12:
        HiltAppCompatActivityA injectedHiltPlayVideoActivity = (HiltAppCompatActivityA) hostActivity;
        if (!injectedHiltPlayVideoActivity.injected) {
          injectedHiltPlayVideoActivity.injected = true;
          // The component must implement PlayVideoEntryPoint, and the host is then cast to
          // PlayVideoActivity.
          PlayVideoEntryPoint playVideoEntryPoint = (PlayVideoEntryPoint) injectedHiltPlayVideoActivity.generatedComponent();
          PlayVideoActivity injectedPlayVideoActivity = UnsafeCasts.<PlayVideoActivity>unsafeCast(injectedHiltPlayVideoActivity);
          playVideoEntryPoint.getClass();
        }
        return;
      // Every id other than 0 to 12 lands here and requires a HiltAppCompatActivityD host, cast to
      // PlayYoutubeActivity with PlayYoutubeEntryPoint; an id of 13 or -1 therefore fails with
      // ClassCastException on any other host.
      default:
        HiltAppCompatActivityD injectedHiltPlayYoutubeActivity = (HiltAppCompatActivityD) hostActivity;
        if (!injectedHiltPlayYoutubeActivity.injected) {
          injectedHiltPlayYoutubeActivity.injected = true;
          PlayYoutubeEntryPoint playYoutubeEntryPoint = (PlayYoutubeEntryPoint) injectedHiltPlayYoutubeActivity.generatedComponent();
          PlayYoutubeActivity injectedPlayYoutubeActivity = UnsafeCasts.<PlayYoutubeActivity>unsafeCast(injectedHiltPlayYoutubeActivity);
          playYoutubeEntryPoint.getClass();
        }
        return;
    }
  }
}
