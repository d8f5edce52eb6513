/*
 * Routes to a course's detail screen once its details load, with either the login screen or the
 * splash screen as owner. The role picks which: USER treats the owner as LoginActivity and any
 * other value as SplashScreen, and both branches then act the same. Success opens the enrolled or
 * the browse screen by enrollment, a 404 opens the browse screen anyway, other errors show a
 * toast, and loading shows the spinner. Each started screen is appended to the task stack passed
 * in and launched with it.
 */
package app.deeplink

import android.app.TaskStackBuilder
import android.content.Intent
import androidx.lifecycle.Observer
import app.auth.BaseActivity
import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import com.syrenor.upskill.view.login.LoginActivity
import com.syrenor.upskill.view.splash.SplashScreen

class CourseRouteObserver(
    private val owner: BaseActivity,
    private val id: String,
    private val stackBuilder: TaskStackBuilder,
    private val role: Int
) : Observer<Resource<ApiResponse<CourseDetailResponse>>> {

    override fun onChanged(resource: Resource<ApiResponse<CourseDetailResponse>>) {
        when (role) {
            USER -> {
                // The owner must be a LoginActivity for this role, or the cast throws.
                val activity = owner as LoginActivity
                when (resource.status) {
                    Status.SUCCESS -> {
                        // Only isEnrolled == true opens the enrolled screen; false, a null result
                        // or null data all open the browse screen.
                        val intent: Intent =
                            if (resource.data?.result?.isEnrolled == true) {
                                Intent(activity, EnrolledMivaLioDetailActivity::class.java)
                            } else {
                                Intent(activity, BrowseMivaLioDetailActivity::class.java)
                            }
                        intent.putExtra("cId", id)
                        stackBuilder.addNextIntent(intent)
                        // The stack starts before loading is dismissed, whereas errors dismiss
                        // loading first.
                        stackBuilder.startActivities()
                        activity.dismissLoading()
                    }

                    Status.ERROR -> {
                        activity.dismissLoading()
                        // A 404 is still routed to the browse screen for the same id rather than
                        // reported.
                        if(resource.code== 404) {
                            val intent = Intent(activity, BrowseMivaLioDetailActivity::class.java)
                            intent.putExtra("cId", id)
                            stackBuilder.addNextIntent(intent)
                            stackBuilder.startActivities()
                        }
                        else {
                            val message = resource.error?.message
                            // The server's message is shown when it is non-empty; otherwise the
                            // generic something_wents_wrong text is shown.
                            if (!message.isNullOrEmpty()) {
                                CommonUtils.showToast(
                                    activity,
                                    message
                                )
                            } else {
                                CommonUtils.showToast(
                                    activity,
                                    activity.getString(R.string.something_wents_wrong)
                                )
                            }
                        }

                    }

                    Status.LOADING -> {
                        activity.showLoading()
                    }

                    else -> {}
                }
            }

            else -> {
                // Every role other than USER requires a SplashScreen owner, or the cast throws.
                val activity = owner as SplashScreen
                when (resource.status) {
                    Status.SUCCESS -> {
                        val intent: Intent =
                            if (resource.data?.result?.isEnrolled == true) {
                                Intent(activity, EnrolledMivaLioDetailActivity::class.java)
                            } else {
                                Intent(activity, BrowseMivaLioDetailActivity::class.java)
                            }
                        intent.putExtra("cId", id)
                        // The intent joins whatever the builder already holds and becomes the top
                        // screen when the stack starts.
                        stackBuilder.addNextIntent(intent)
                        stackBuilder.startActivities()
                        activity.dismissLoading()
                    }

                    Status.ERROR -> {
                        activity.dismissLoading()
                        // As above, a 404 opens the browse screen instead of showing an error.
                        if(resource.code== 404) {
                            val intent = Intent(activity, BrowseMivaLioDetailActivity::class.java)
                            intent.putExtra("cId", id)
                            stackBuilder.addNextIntent(intent)
                            stackBuilder.startActivities()
                        }
                        else {
                            val message = resource.error?.message
                            if (!message.isNullOrEmpty()) {
                                CommonUtils.showToast(
                                    activity,
                                    message
                                )
                            } else {
                                CommonUtils.showToast(
                                    activity,
                                    activity.getString(R.string.something_wents_wrong)
                                )
                            }
                        }

                    }

                    Status.LOADING -> {
                        activity.showLoading()
                    }

                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Only 0 selects the LoginActivity branch.
         */
        const val USER = 0
    }
}
