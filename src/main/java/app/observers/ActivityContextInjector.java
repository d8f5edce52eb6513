/*
 * Performs one-time member injection for a set of activities when the activity's context becomes
 * available, with the activity chosen by an integer id fixed at construction. Each branch casts
 * the host to its base class, checks and sets that base's injected flag, and casts the component
 * from generatedComponent() to the matching entry point. It then dereferences the entry point, so
 * a null component throws. Ids 0 through 8 each select one activity, and any other id, including
 * negative ones, takes the default branch. The id and host must therefore agree: a host of the
 * wrong class fails on the first cast with ClassCastException.
 */
package app.observers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import R.AnnouncementsActivityBase;
import R.AnnouncementsActivityInjector;
import app.callbacks.PlayAudioActivityBase;
import app.callbacks.PlayAudioActivityEntryPoint;
import app.course.detail.CourseFeedbackEntryPoint;
import app.course.detail.CourseFeedbackHiltBase;
import app.course.detail.MyCourseDetailsEntryPoint;
import app.course.detail.MyCourseDetailsHiltBase;
import app.base.activity.GuidedTestActivityBase;
import app.base.activity.GuidedTestEntryPoint;
import app.player.HiltAppCompatActivityC;
import app.player.HiltPlayPublicVideoActivity;
import app.player.PlayPublicVideoEntryPoint;
import app.player.PlayVimeoVideoEntryPoint;
import splash.callbacks.HiltSplashScreen;
import splash.callbacks.SplashScreenEntryPoint;
import ui.home.HiltHomeActivity;
import ui.home.HomeActivityEntryPoint;

import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity;
import com.syrenor.upskill.view.audio.PlayAudioActivity;
import com.syrenor.upskill.view.course.CourseFeedbackActivity;
import com.syrenor.upskill.view.course.MyCourseDetailsActivity;
import com.syrenor.upskill.view.home.HomeActivity;
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity;
import com.syrenor.upskill.view.splash.SplashScreen;
import com.syrenor.upskill.view.test.GuidedTestActivity;
import com.syrenor.upskill.view.video.PlayPublicVideoActivity;
import com.syrenor.upskill.view.video.PlayVimeoVideo;

import dagger.hilt.internal.UnsafeCasts;

public final class ActivityContextInjector implements OnContextAvailableListener {
  /**
   * Selects the switch branch; values outside 0 to 8 fall to the default branch.
   */
  public final int injectorId;

  /**
   * Activity to inject; its runtime class must be the base class that the branch for injectorId
   * casts to.
   */
  public final AppCompatActivity hostActivity;

  public ActivityContextInjector(AppCompatActivity hostActivity, int injectorId) {
    this.injectorId = injectorId;
    this.hostActivity = hostActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    switch (injectorId) {
      // Id 0 is registered by BrowseCourseDetailBaseActivity, and its host must be a
      // BrowseMivaLioDetailActivity.
      case 0:
        BrowseCourseDetailBaseActivity injectedBrowseCourseDetailBase = (BrowseCourseDetailBaseActivity) hostActivity;
        // The flag is set before the component is fetched, so a repeated call for the same
        // activity does nothing.
        if (!injectedBrowseCourseDetailBase.injected) {
          injectedBrowseCourseDetailBase.injected = true;
          // Casting the component to the entry point throws ClassCastException if the component
          // does not implement it.
          BrowseCourseActivityEntryPoint browseCourseActivityEntryPoint = (BrowseCourseActivityEntryPoint) injectedBrowseCourseDetailBase.generatedComponent();
          BrowseMivaLioDetailActivity injectedBrowseMivaLioDetailActivity = UnsafeCasts.<BrowseMivaLioDetailActivity>unsafeCast(injectedBrowseCourseDetailBase);
          // getClass() dereferences the entry point, so a null component throws
          // NullPointerException here; each branch below ends the same way.
          browseCourseActivityEntryPoint.getClass();
        }
        return;
      // Id 1 requires an AnnouncementsActivityBase host, cast to AnnouncementsActivity with the
      // AnnouncementsActivityInjector entry point.
      case 1:
        AnnouncementsActivityBase injectedAnnouncementsActivityBase = (AnnouncementsActivityBase) hostActivity;
        if (!injectedAnnouncementsActivityBase.injected) {
          injectedAnnouncementsActivityBase.injected = true;
          AnnouncementsActivityInjector announcementsActivityInjector = (AnnouncementsActivityInjector) injectedAnnouncementsActivityBase.generatedComponent();
          AnnouncementsActivity injectedAnnouncementsActivity = UnsafeCasts.<AnnouncementsActivity>unsafeCast(injectedAnnouncementsActivityBase);
          announcementsActivityInjector.getClass();
        }
        return;
      // Id 2 requires a PlayAudioActivityBase host, cast to PlayAudioActivity with
      // PlayAudioActivityEntryPoint.
      case 2:
        PlayAudioActivityBase injectedPlayAudioActivityBase = (PlayAudioActivityBase) hostActivity;
        if (!injectedPlayAudioActivityBase.injected) {
          injectedPlayAudioActivityBase.injected = true;
          PlayAudioActivityEntryPoint playAudioActivityEntryPoint = (PlayAudioActivityEntryPoint) injectedPlayAudioActivityBase.generatedComponent();
          PlayAudioActivity injectedPlayAudioActivity = UnsafeCasts.<PlayAudioActivity>unsafeCast(injectedPlayAudioActivityBase);
          playAudioActivityEntryPoint.getClass();
        }
        return;
      // Id 3 requires a CourseFeedbackHiltBase host, cast to CourseFeedbackActivity with
      // CourseFeedbackEntryPoint.
      case 3:
        CourseFeedbackHiltBase injectedCourseFeedbackHiltBase = (CourseFeedbackHiltBase) hostActivity;
        if (!injectedCourseFeedbackHiltBase.injected) {
          injectedCourseFeedbackHiltBase.injected = true;
          CourseFeedbackEntryPoint courseFeedbackEntryPoint = (CourseFeedbackEntryPoint) injectedCourseFeedbackHiltBase.generatedComponent();
          CourseFeedbackActivity injectedCourseFeedbackActivity = UnsafeCasts.<CourseFeedbackActivity>unsafeCast(injectedCourseFeedbackHiltBase);
          courseFeedbackEntryPoint.getClass();
        }
        return;
      // Id 4 requires a MyCourseDetailsHiltBase host, cast to MyCourseDetailsActivity with
      // MyCourseDetailsEntryPoint.
      case 4:
        MyCourseDetailsHiltBase injectedMyCourseDetailsHiltBase = (MyCourseDetailsHiltBase) hostActivity;
        if (!injectedMyCourseDetailsHiltBase.injected) {
          injectedMyCourseDetailsHiltBase.injected = true;
          MyCourseDetailsEntryPoint myCourseDetailsEntryPoint = (MyCourseDetailsEntryPoint) injectedMyCourseDetailsHiltBase.generatedComponent();
          MyCourseDetailsActivity injectedMyCourseDetailsActivity = UnsafeCasts.<MyCourseDetailsActivity>unsafeCast(injectedMyCourseDetailsHiltBase);
          myCourseDetailsEntryPoint.getClass();
        }
        return;
      // Id 5 requires a HiltSplashScreen host, cast to SplashScreen with SplashScreenEntryPoint.
      case 5:
        HiltSplashScreen injectedHiltSplashScreen = (HiltSplashScreen) hostActivity;
        if (!injectedHiltSplashScreen.injected) {
          injectedHiltSplashScreen.injected = true;
          SplashScreenEntryPoint splashScreenEntryPoint = (SplashScreenEntryPoint) injectedHiltSplashScreen.generatedComponent();
          SplashScreen injectedSplashScreen = UnsafeCasts.<SplashScreen>unsafeCast(injectedHiltSplashScreen);
          splashScreenEntryPoint.getClass();
        }
        return;
      // Id 6 requires a GuidedTestActivityBase host, cast to GuidedTestActivity with
      // GuidedTestEntryPoint.
      case 6:
        GuidedTestActivityBase injectedGuidedTestActivityBase = (GuidedTestActivityBase) hostActivity;
        if (!injectedGuidedTestActivityBase.injected) {
          injectedGuidedTestActivityBase.injected = true;
          GuidedTestEntryPoint guidedTestEntryPoint = (GuidedTestEntryPoint) injectedGuidedTestActivityBase.generatedComponent();
          GuidedTestActivity injectedGuidedTestActivity = UnsafeCasts.<GuidedTestActivity>unsafeCast(injectedGuidedTestActivityBase);
          guidedTestEntryPoint.getClass();
        }
        return;
      // Id 7 requires a HiltHomeActivity host, cast to HomeActivity with HomeActivityEntryPoint.
      case 7:
        HiltHomeActivity injectedHiltHomeActivity = (HiltHomeActivity) hostActivity;
        if (!injectedHiltHomeActivity.injected) {
          injectedHiltHomeActivity.injected = true;
          HomeActivityEntryPoint homeActivityEntryPoint = (HomeActivityEntryPoint) injectedHiltHomeActivity.generatedComponent();
          HomeActivity injectedHomeActivity = UnsafeCasts.<HomeActivity>unsafeCast(injectedHiltHomeActivity);
          homeActivityEntryPoint.getClass();
        }
        return;
      // Id 8 requires a HiltPlayPublicVideoActivity host, cast to PlayPublicVideoActivity with
      // PlayPublicVideoEntryPoint.
      case 8:
        HiltPlayPublicVideoActivity injectedHiltPlayPublicVideoActivity = (HiltPlayPublicVideoActivity) hostActivity;
        if (!injectedHiltPlayPublicVideoActivity.injected) {
          injectedHiltPlayPublicVideoActivity.injected = true;
          PlayPublicVideoEntryPoint playPublicVideoEntryPoint = (PlayPublicVideoEntryPoint) injectedHiltPlayPublicVideoActivity.generatedComponent();
          PlayPublicVideoActivity injectedPlayPublicVideoActivity = UnsafeCasts.<PlayPublicVideoActivity>unsafeCast(injectedHiltPlayPublicVideoActivity);
          playPublicVideoEntryPoint.getClass();
        }
        return;
      // Every id other than 0 to 8 lands here; for example, an id of 9 or -1 requires a
      // HiltAppCompatActivityC host, cast to PlayVimeoVideo with PlayVimeoVideoEntryPoint.
      default:
        HiltAppCompatActivityC injectedHiltPlayVimeoVideo = (HiltAppCompatActivityC) hostActivity;
        if (!injectedHiltPlayVimeoVideo.injected) {
          injectedHiltPlayVimeoVideo.injected = true;
          PlayVimeoVideoEntryPoint playVimeoVideoEntryPoint = (PlayVimeoVideoEntryPoint) injectedHiltPlayVimeoVideo.generatedComponent();
          PlayVimeoVideo injectedPlayVimeoVideo = UnsafeCasts.<PlayVimeoVideo>unsafeCast(injectedHiltPlayVimeoVideo);
          playVimeoVideoEntryPoint.getClass();
        }
        return;
    }
  }
}
