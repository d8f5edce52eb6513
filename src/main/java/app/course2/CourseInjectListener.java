/*
 * Injects one of six activity types once its context is available, choosing the type by a number
 * fixed when the listener is built. A host activity registers the listener with its own id. When
 * the context arrives, onContextAvailable casts the stored host to the base class for that id,
 * sets the base's injected flag on the first call, and obtains the component through the base's
 * generatedComponent. Ids 3, 4, 8, 9 and 10 have their own branches, and every other id takes the
 * default branch. Later callbacks for the same host find the flag set and do nothing.
 */
package app.course2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.base.activity.TestResultActivityBase;
import app.base.activity.TestResultActivityEntryPoint;
import app.book.BookActivityComponentBase;
import app.book.BookActivityEntryPoint;
import app.course.detail.CourseCompletionEntryPoint;
import app.course.detail.CourseCompletionHiltBase;
import app.course.detail.FeedbackEntryPoint;
import app.course.detail.FeedbackHiltBase;
import app.hilt.entrypoints.AchievementsActivityComponentBase;
import app.hilt.entrypoints.AchievementsActivityEntryPoint;
import app.player.HiltAppCompatActivityB;
import app.player.PlayVideoSnippetEntryPoint;

import com.syrenor.upskill.view.book.activity.BookActivity;
import com.syrenor.upskill.view.course.CourseCompletionActivity;
import com.syrenor.upskill.view.course.FeedbackActivity;
import com.syrenor.upskill.view.profile.AchievementsActivity;
import com.syrenor.upskill.view.test.TestResultActivity;
import com.syrenor.upskill.view.video.PlayVideoSnippet;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Context-available listener shared by a third group of activities. injectorId picks the base
 * class the host is cast to, and each id must be registered only by a host of that class.
 */
public final class CourseInjectListener implements OnContextAvailableListener {
  /**
   * Fixed per instance; only 3, 4, 8, 9 and 10 are matched explicitly, so 0, 2 or any other value
   * selects the default branch.
   */
  public final int injectorId;

  /**
   * This is the activity cast in every branch; the Context handed to onContextAvailable is not
   * read.
   */
  public final AppCompatActivity hostActivity;

  /**
   * Neither argument is checked here, so a host whose class does not match its id fails only
   * later, with a ClassCastException when the context becomes available.
   */
  public CourseInjectListener(AppCompatActivity hostActivity, int injectorId) {
    this.injectorId = injectorId;
    this.hostActivity = hostActivity;
  }

  /**
   * Traced for id 4 from a BookActivity: the host is cast to BookActivityComponentBase, injected
   * goes from false to true, and the component is cast to BookActivityEntryPoint. A second call
   * skips straight to return.
   */
  @Override
  public final void onContextAvailable(Context context) {
    // Each branch casts the host, injects once guarded by the host's injected flag, and casts the
    // component to that activity's entry point.
    switch (injectorId) {
      // Id 3 requires a AchievementsActivityComponentBase host.
      case 3:
        AchievementsActivityComponentBase injectedAchievementsActivityComponentBase = (AchievementsActivityComponentBase) hostActivity;
        if (!injectedAchievementsActivityComponentBase.injected) {
          // The flag is set before the component is fetched, so even if generatedComponent throws,
          // later calls do not try again.
          injectedAchievementsActivityComponentBase.injected = true;
          AchievementsActivityEntryPoint achievementsActivityEntryPoint = (AchievementsActivityEntryPoint) injectedAchievementsActivityComponentBase.generatedComponent();
          // Here and in each branch, assigning to the concrete activity type checks the cast at
          // run time, so a host that extends the base class but is a different activity throws
          // ClassCastException.
          AchievementsActivity injectedAchievementsActivity = UnsafeCasts.<AchievementsActivity>unsafeCast(injectedAchievementsActivityComponentBase);
          // getClass() throws NullPointerException when the component cast produced null.
          achievementsActivityEntryPoint.getClass();
        }
        return;
      // Id 4 requires a BookActivityComponentBase host.
      case 4:
        BookActivityComponentBase injectedBookActivityComponentBase = (BookActivityComponentBase) hostActivity;
        if (!injectedBookActivityComponentBase.injected) {
          injectedBookActivityComponentBase.injected = true;
          BookActivityEntryPoint bookActivityEntryPoint = (BookActivityEntryPoint) injectedBookActivityComponentBase.generatedComponent();
          BookActivity injectedBookActivity = UnsafeCasts.<BookActivity>unsafeCast(injectedBookActivityComponentBase);
          bookActivityEntryPoint.getClass();
        }
        return;
      // Id 8 requires a CourseCompletionHiltBase host.
      case 8:
        CourseCompletionHiltBase injectedCourseCompletionHiltBase = (CourseCompletionHiltBase) hostActivity;
        if (!injectedCourseCompletionHiltBase.injected) {
          injectedCourseCompletionHiltBase.injected = true;
          CourseCompletionEntryPoint courseCompletionEntryPoint = (CourseCompletionEntryPoint) injectedCourseCompletionHiltBase.generatedComponent();
          CourseCompletionActivity injectedCourseCompletionActivity = UnsafeCasts.<CourseCompletionActivity>unsafeCast(injectedCourseCompletionHiltBase);
          courseCompletionEntryPoint.getClass();
        }
        return;
      // Id 9 requires a FeedbackHiltBase host.
      case 9:
        FeedbackHiltBase injectedFeedbackHiltBase = (FeedbackHiltBase) hostActivity;
        if (!injectedFeedbackHiltBase.injected) {
          injectedFeedbackHiltBase.injected = true;
          FeedbackEntryPoint feedbackEntryPoint = (FeedbackEntryPoint) injectedFeedbackHiltBase.generatedComponent();
          FeedbackActivity injectedFeedbackActivity = UnsafeCasts.<FeedbackActivity>unsafeCast(injectedFeedbackHiltBase);
          feedbackEntryPoint.getClass();
        }
        return;
      // Id 10 requires a TestResultActivityBase host.
      case 10:
        TestResultActivityBase injectedTestResultActivityBase = (TestResultActivityBase) hostActivity;
        if (!injectedTestResultActivityBase.injected) {
          injectedTestResultActivityBase.injected = true;
          TestResultActivityEntryPoint testResultActivityEntryPoint = (TestResultActivityEntryPoint) injectedTestResultActivityBase.generatedComponent();
          TestResultActivity injectedTestResultActivity = UnsafeCasts.<TestResultActivity>unsafeCast(injectedTestResultActivityBase);
          testResultActivityEntryPoint.getClass();
        }
        return;
      // Any other id lands here, so the host must extend this branch's base class. A new activity
      // needs its own case, otherwise this cast fails.
      default:
        // For example, id 5 casts the host here, so only a PlayVideoSnippet host passes both this
        // cast and the one below.
        HiltAppCompatActivityB injectedHiltAppCompatActivityB = (HiltAppCompatActivityB) hostActivity;
        if (!injectedHiltAppCompatActivityB.injected) {
          injectedHiltAppCompatActivityB.injected = true;
          PlayVideoSnippetEntryPoint playVideoSnippetEntryPoint = (PlayVideoSnippetEntryPoint) injectedHiltAppCompatActivityB.generatedComponent();
          PlayVideoSnippet injectedPlayVideoSnippet = UnsafeCasts.<PlayVideoSnippet>unsafeCast(injectedHiltAppCompatActivityB);
          playVideoSnippetEntryPoint.getClass();
        }
        return;
    }
  }
}
