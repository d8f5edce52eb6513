/*
 * Turns the result of a course-detail request, started from a link that carries a course id, into
 * navigation. While loading it shows the host's loader, on success it picks a detail screen by
 * enrolment and launches it through the given TaskStackBuilder, and on failure it shows a toast.
 * The activityType value selects both the class the host must have and the family of screens: 0
 * expects InfinceLoginActivity and opens the MivaLio detail screens, and any other value expects
 * SplashScreen and opens the course detail screens. The caller owns the stack builder, so intents
 * added here go after whatever it already holds, and all of them start together.
 */
package app.deeplink

import android.app.TaskStackBuilder
import android.content.Intent
import androidx.lifecycle.Observer
import app.auth.BaseActivity
import app.data.Resource
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import com.syrenor.upskill.view.login.InfinceLoginActivity
import com.syrenor.upskill.view.splash.SplashScreen

/**
 * host and activityType must agree before the observer is attached, because onChanged casts host
 * without a check and a mismatch throws ClassCastException on the first emission.
 */
class CourseIdNavigationObserver(
    private val host: BaseActivity,
    private val courseId: String,
    private val stackBuilder: TaskStackBuilder,
    private val activityType: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Every emission must be a Resource; a null value or another type makes this cast throw.
        val resource = value as Resource<*>
        // Resource status ordinals: 0 = success, 1 = error, 2 = loading
        when (activityType) {
            0 -> {
                val activity = host as InfinceLoginActivity
                when (resource.status.ordinal) {
                    0 -> {
                        val data = resource.data as ApiResponse<*>?
                        var intent: Intent
                        // A missing response and a missing result both count as not enrolled, so a
                        // success with no body still opens the browse screen. A result of another
                        // type throws at this cast.
                        val result = data?.result as CourseDetailResponse?
                        if (data != null && result != null && result.isEnrolled) {
                            intent = Intent(activity, EnrolledMivaLioDetailActivity::class.java)
                            intent.putExtra("cId", courseId)
                            stackBuilder.addNextIntent(intent)
                        } else {
                            intent = Intent(activity, BrowseMivaLioDetailActivity::class.java)
                            intent.putExtra("cId", courseId)
                            stackBuilder.addNextIntent(intent)
                        }

                        // startActivities launches the whole builder stack with the chosen detail
                        // screen on top; the loader is dismissed only after that.
                        stackBuilder.startActivities()
                        activity.dismissLoading()
                    }

                    1 -> {
                        activity.dismissLoading()
                        // A 404 code opens the browse screen for the same id instead of showing a
                        // toast; any other code falls through to the message check.
                        if (resource.code == 404) {
                            val intent =
                                Intent(activity, BrowseMivaLioDetailActivity::class.java)
                            intent.putExtra("cId", courseId)
                            stackBuilder.addNextIntent(intent)
                            stackBuilder.startActivities()
                        } else {
                            val error = resource.error
                            // Example: no error at all, or an error whose message is null or "",
                            // shows the default error string; a message such as "Timeout" is shown
                            // as it is.
                            if (error == null || error.message.isNullOrEmpty()) {
                                CommonUtils.showToast(
                                    activity,
                                    activity.getString(R.string.defaultErrorMessage)
                                )
                            } else {
                                CommonUtils.showToast(activity, error.message)
                            }
                        }
                    }

                    2 -> {
                        activity.showLoading()
                    }

                    else -> {}
                }
            }

            else -> {
                // Every activityType other than 0 lands here, so a value such as 1 or 5 needs a
                // SplashScreen host.
                val splashScreen: SplashScreen = host as SplashScreen
                when (resource.status.ordinal) {
                    2 -> {
                        splashScreen.showLoading()
                    }

                    0 -> {
                        val data = resource.data as ApiResponse<*>?
                        var intent: Intent
                        val result = data?.result as CourseDetailResponse?
                        if (data != null && result != null && result.isEnrolled) {
                            intent = Intent(splashScreen, MyCourseDetailsActivity::class.java)
                            intent.putExtra("cId", courseId)
                            stackBuilder.addNextIntent(intent)
                        } else {
                            intent = Intent(splashScreen, AllCourseDetailActivity::class.java)
                            intent.putExtra("cId", courseId)
                            stackBuilder.addNextIntent(intent)
                        }

                        stackBuilder.startActivities()
                        splashScreen.dismissLoading()
                    }

                    // Unlike the login branch, the splash branch has no 404 case: every error ends
                    // in a toast, and no screen is started.
                    1 -> {
                        splashScreen.dismissLoading()
                        val error = resource.error
                        if (error == null || error.message == null || error.message!!
                                .isEmpty()
                        ) {
                            CommonUtils.showToast(
                                splashScreen,
                                splashScreen.getString(R.string.defaultErrorMessage)
                            )
                        } else {
                            CommonUtils.showToast(
                                splashScreen,
                                error.message
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
