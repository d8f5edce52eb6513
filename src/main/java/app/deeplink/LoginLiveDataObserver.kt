/*
 * Reacts to LiveData emissions for the login screen, and the fixed kind decides how each value is
 * handled. Kind 0 takes a login API Resource, stores the login result and sends the user either
 * home or to the screen named by the deep link. Kind 1 switches the layout to the OTP step, and
 * any other kind marks the OTP as wrong. Deep-link screens are opened through a TaskStackBuilder
 * with HomeActivity underneath. Three link types first fetch data through callAPI and pass the
 * prepared stack to another observer. All state is read from and written to the activity: linkUri,
 * shareData, sharedFiles, authViewModel and binding.
 */
package app.deeplink

import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.data.Resource
import app.data.Status
import app.data.callAPI
import app.login.data.GetCourseLambda
import app.login.data.GetLearningPathDetailsLambda
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.setAppLanguage
import com.syrenor.upskill.model.ApiError
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LoginResponse
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.book.activity.BookActivity
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.login.InfinceLoginActivity
import com.syrenor.upskill.view.session.SessionDetailActivity

/**
 * One instance serves only the kind it was built with, so registering the same activity for
 * several streams needs one observer per kind.
 */
class LoginLiveDataObserver(
    val activity: InfinceLoginActivity,
    val kind: Int,
) : Observer<Any> {
  /**
   * Only kind 0 reads value; kinds 1 and others ignore it. For kind 0 a value that is not a
   * Resource fails the cast below with an exception.
   */
  override fun onChanged(value: Any) {
    when (kind) {
        0 -> {
            val response: Resource<*> = value as Resource<*>

            when (response.status) {
              Status.SUCCESS -> {
                // Hides the spinner that the LOADING branch shows, before any navigation starts.
                activity.dismissLoading()
                val apiResponse: ApiResponse<*>? = response.data as ApiResponse<*>?
                if (apiResponse != null) {
                    // Login data is stored only when both the response wrapper and its result are
                    // non-null, but navigation below runs in every SUCCESS case.
                    val loginResponse: LoginResponse? = apiResponse.result as LoginResponse?
                    if (loginResponse != null) {
                        CommonUtils.storeLoginResponse(loginResponse, "login_stand_alone", "login_method_legacy")
                        if (loginResponse.language != null) {
                            // The language is taken from the stored "selected_language_code"
                            // preference, defaulting to "en", and not read from
                            // loginResponse.language itself; the response field only decides
                            // whether this runs.
                            setAppLanguage(activity, PreferencesHelper.getString("selected_language_code", "en"))
                        }
                    }
                }
                // The redirect target comes from "rd-url" when present, else from the link itself
                var redirectUrl: String? = activity.linkUri?.getQueryParameter("rd-url")
                // An empty "rd-url" also falls back. For example, "…/app?rd-url=" leads to the
                // full link being used as the target.
                if (redirectUrl.isNullOrEmpty()) {
                    redirectUrl = activity.linkUri?.toString()
                }
                // targetUri is null only when linkUri is null. Then every safe-call query below
                // yields null, so the check that follows is true and the user goes home.
                val targetUri: Uri? = if (redirectUrl != null) Uri.parse(redirectUrl) else null

                // If the target carries none of these five query parameters, it is not treated as
                // a screen link. "courseType" is not checked here because feedback-assessment
                // links are recognised through "id".
                if (targetUri?.getQueryParameter("event") == null &&
                    targetUri?.getQueryParameter("snippet") == null &&
                    targetUri?.getQueryParameter("preview") == null &&
                    targetUri?.getQueryParameter("id") == null &&
                    targetUri?.getQueryParameter("announcement") == null) {
                    // Each of the three branches calls navigateToHome, so shared text or files do
                    // not change where the user lands.
                    if (activity.shareData != null && activity.shareData!!.isNotEmpty()) {
                        activity.navigateToHome()
                    } else if (activity.sharedFiles != null && activity.sharedFiles!!.isNotEmpty()) {
                        activity.navigateToHome()
                    } else {
                        activity.navigateToHome()
                    }
                } else {
                    // localUri is only checked for null. No value is read from it.
                    val localUri: Uri? = activity.linkUri
                    // targetUri may be the "rd-url" target while localUri is always the original
                    // link. Every branch reads its parameters from targetUri. If the required
                    // parameter is missing, nothing is started and the login screen stays.
                    if (targetUri != null && localUri != null) {
                        val pathSegments: List<String> = targetUri.pathSegments
                        // Segments are compared whole and tested in this order, and the first
                        // match wins. "/ilt-course-preview" does not match "course-preview", but
                        // "/events/books-preview" opens events.
                        if (pathSegments.contains("events")) {
                            val eventId: String? = targetUri.getQueryParameter("event")
                            if (eventId != null) {
                              val homeIntent = Intent(activity, HomeActivity::class.java)
                              val homeBuilder: TaskStackBuilder = TaskStackBuilder.create(activity)
                              // Puts HomeActivity and its declared parents on the stack, then the
                              // detail screen on top. startActivities launches them all, so Back
                              // from the detail screen returns to Home.
                              homeBuilder.addNextIntentWithParentStack(homeIntent)
                              val eventsIntent = Intent(activity, EventsDetailsActivity::class.java)
                              eventsIntent.putExtra("eventId", eventId)
                              homeBuilder.addNextIntent(eventsIntent)
                              homeBuilder.startActivities()
                            }
                        } else if (pathSegments.contains("feedback-assessment")) {
                            val assessmentId: String? = targetUri.getQueryParameter("id")
                            val courseType: String? = targetUri.getQueryParameter("courseType")
                            Log.d("getDynamicLink", "getDynamicLink: ${assessmentId} ${courseType}")
                            // Both values are required. A link with id but no courseType opens
                            // nothing.
                            if (assessmentId != null && courseType != null) {
                              val homeIntent = Intent(activity, HomeActivity::class.java)
                              val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(activity)
                              stackBuilder.addNextIntentWithParentStack(homeIntent)
                              // Nothing is started here. The prepared stack and ids go to
                              // CourseLinkObserver, which receives the course fetch result while
                              // the activity's lifecycle is active.
                              callAPI {
                                  GetCourseLambda(activity.authViewModel.repository, assessmentId)()
                              }.observe(
                                  activity,
                                  CourseLinkObserver(
                                      courseType,
                                      activity,
                                      assessmentId,
                                      stackBuilder,
                                  ),
                              )
                            }
                        } else if (pathSegments.contains("course-preview")) {
                            val courseId: String? = targetUri.getQueryParameter("id")
                            if (courseId != null) {
                              val homeIntent = Intent(activity, HomeActivity::class.java)
                              val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(activity)
                              stackBuilder.addNextIntentWithParentStack(homeIntent)
                              val courseIntent = Intent(activity, AllCourseDetailActivity::class.java)
                              // Course previews from a link always open as not enrolled and as
                              // coming from the feed.
                              courseIntent.putExtra("isEnrolled", false)
                              courseIntent.putExtra("isFromFeed", true)
                              courseIntent.putExtra("cId", courseId)
                              stackBuilder.addNextIntent(courseIntent)
                              stackBuilder.startActivities()
                            }
                        } else if (pathSegments.contains("learning-path-dashboard")) {
                            val learningPathId: String? = targetUri.getQueryParameter("id")
                            if (learningPathId != null) {
                              val homeIntent = Intent(activity, HomeActivity::class.java)
                              val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(activity)
                              stackBuilder.addNextIntentWithParentStack(homeIntent)
                              // A learning path link fetches the path details first. The stack is
                              // finished by LearningPathNavigationObserver, created with kind 0.
                              callAPI {
                                  GetLearningPathDetailsLambda(activity.authViewModel.repository, learningPathId)()
                              }.observe(
                                  activity,
                                  LearningPathNavigationObserver(
                                      activity,
                                      learningPathId,
                                      stackBuilder,
                                      0,
                                  ),
                              )
                            }
                        } else if (pathSegments.contains("learning-snippets")) {
                            val snippetId: String? = targetUri.getQueryParameter("snippet")
                            if (snippetId != null) {
                              val homeIntent = Intent(activity, HomeActivity::class.java)
                              val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(activity)
                              stackBuilder.addNextIntentWithParentStack(homeIntent)
                              val snippetIntent = Intent(activity, SnippetDetailActivity::class.java)
                              snippetIntent.putExtra("snippetId", snippetId)
                              stackBuilder.addNextIntent(snippetIntent)
                              stackBuilder.startActivities()
                            }
                        } else if (pathSegments.contains("books-preview")) {
                            val bookId: String? = targetUri.getQueryParameter("id")
                            if (bookId != null) {
                              val homeIntent = Intent(activity, HomeActivity::class.java)
                              val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(activity)
                              stackBuilder.addNextIntentWithParentStack(homeIntent)
                              val bookIntent = Intent(activity, BookActivity::class.java)
                              bookIntent.putExtra("bookId", bookId)
                              stackBuilder.addNextIntent(bookIntent)
                              stackBuilder.startActivities()
                            }
                        } else if (pathSegments.contains("session-attendance")) {
                            val sessionId: String? = targetUri.getQueryParameter("id")
                            if (sessionId != null) {
                              val homeIntent = Intent(activity, HomeActivity::class.java)
                              val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(activity)
                              stackBuilder.addNextIntentWithParentStack(homeIntent)
                              val sessionIntent = Intent(activity, SessionDetailActivity::class.java)
                              // The session id travels under the "structure_secondary_id" extra,
                              // not under a session-named key.
                              sessionIntent.putExtra("structure_secondary_id", sessionId)
                              stackBuilder.addNextIntent(sessionIntent)
                              stackBuilder.startActivities()
                            }
                        } else if (pathSegments.contains("ilt-course-preview")) {
                            val iltCourseId: String? = targetUri.getQueryParameter("id")
                            if (iltCourseId != null) {
                              val homeIntent = Intent(activity, HomeActivity::class.java)
                              val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(activity)
                              stackBuilder.addNextIntentWithParentStack(homeIntent)
                              // ILT previews fetch through the same GetCourseLambda as feedback
                              // assessments, but hand the result to CourseIdNavigationObserver.
                              callAPI {
                                  GetCourseLambda(activity.authViewModel.repository, iltCourseId)()
                              }.observe(
                                  activity,
                                  CourseIdNavigationObserver(
                                      activity,
                                      iltCourseId,
                                      stackBuilder,
                                      0,
                                  ),
                              )
                            }
                        } else if (targetUri.getQueryParameter("announcement") != null) {
                            // Reached only when no known path segment matched. An announcement
                            // link needs no particular path, because the query parameter alone
                            // selects this branch.
                            val announcementId: String? = targetUri.getQueryParameter("announcement")
                            Log.d("getDynamicLink", "getDynamicLink: $announcementId")
                            if (announcementId != null) {
                              val homeIntent = Intent(activity, HomeActivity::class.java)
                              val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(activity)
                              stackBuilder.addNextIntentWithParentStack(homeIntent)
                              val announcementIntent = Intent(activity, AnnouncementsActivity::class.java)
                              announcementIntent.putExtra("id", announcementId)
                              stackBuilder.addNextIntent(announcementIntent)
                              stackBuilder.startActivities()
                            }
                        } else {
                            // Reached when the link has a recognised parameter such as "id" but an
                            // unknown path, e.g. "/other?id=5".
                            activity.navigateToHome()
                        }
                    }
                }
              }

            // Error handling also hides the spinner, then picks one of three outcomes from the
            // error message.
            Status.ERROR -> {
              activity.dismissLoading()
              val error: ApiError? = response.error
              if (error != null && !error.message.isNullOrEmpty()) {
                // Messages are compared exactly, so "INVALID" and "INACTIVE" must match in case.
                // Other non-empty messages set no flag and are shown in a toast.
                if (error.message == "INVALID") {
                    // These view-model flags are only set here. Whatever reacts to
                    // navigateHomeState or errorState lives in the flags' observers.
                    activity.authViewModel.navigateHomeState.value = true
                } else if (error.message == "INACTIVE") {
                    activity.authViewModel.errorState.value = true
                } else {
                    CommonUtils.showToast(activity, error.message)
                }
              } else {
                // Covers a null error or a null or empty message. The toast receives
                // error?.message, which can be null here.
                CommonUtils.showToast(activity, error?.message)
              }
            }
            // Shows the spinner that SUCCESS and ERROR later dismiss. Any other status is ignored.
            Status.LOADING -> {
                activity.showLoading()
            }
            else -> {}
          }
        }
        1 -> {
            // If any link in the binding chain is null, text.toString() on null gives the string
            // "null", which is then stored as the phone text.
            activity.authViewModel.phoneText.value = activity.binding?.headerBinding?.searchInput?.text.toString()
            // firstOrNull avoids an exception when the OTP view has no input boxes; focus then
            // simply does not move.
            activity.binding?.bodyBinding?.otpView?.editTexts?.firstOrNull()?.requestFocus()
            activity.binding?.headerBinding?.emptyLayout?.setVisibility(View.GONE)
            activity.binding?.bodyBinding?.bottomLayout?.setVisibility(View.VISIBLE)
            // The entered number is copied again from the same input, so the label matches what
            // was saved in the view model.
            activity.binding?.bodyBinding?.textOne?.setText(activity.binding?.headerBinding?.searchInput?.text.toString())
            // The resend countdown starts only after the OTP layout has been made visible.
            activity.startResendTimer()
        }
        else -> {
            // Every kind other than 0 and 1 lands here and marks the OTP entry as wrong by showing
            // the error text and the error state.
            activity.binding?.bodyBinding?.textTwo?.setVisibility(View.VISIBLE)
            activity.binding?.bodyBinding?.otpView?.setErrorState(true)
        }
    }
  }
}
