/*
 * Turns the result of a learning-path detail request into navigation for one of three host
 * screens, chosen by flowType: 0 expects InfinceLoginActivity, 1 expects LoginActivity, and any
 * other value expects SplashScreen. Each branch runs the same steps. It shows the host's loader
 * while loading. On success it pushes either the enrolled detail screen or the general
 * learning-path screen onto the caller's TaskStackBuilder and starts it. On failure it dismisses
 * the loader and shows a toast. The branches differ only in the class that host is cast to, so a
 * change to the navigation rule has to be made in all three.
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
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import com.syrenor.upskill.view.login.InfinceLoginActivity
import com.syrenor.upskill.view.login.LoginActivity
import com.syrenor.upskill.view.splash.SplashScreen

/**
 * flowType must agree with the real class of host, because the unchecked casts inside onChanged
 * otherwise throw ClassCastException.
 */
class LearningPathNavigationObserver(
    private val host: BaseActivity,
    private val learningPathId: String,
    private val stackBuilder: TaskStackBuilder,
    private val flowType: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        // The observer is typed Observer<Any>, so emissions are non-null, but one that is not a
        // Resource still makes this cast throw.
        val resource = value as Resource<*>
        // Resource status ordinals: 0 = success, 1 = error, 2 = loading
        when(flowType){
            0 -> {
                val activity = host as InfinceLoginActivity
                // The inner when has no else branch, so a status ordinal outside 0, 1 and 2 does
                // nothing.
                when (resource.status.ordinal) {
                    0 -> {
                        val dataApiResponse: ApiResponse<*>? = resource.data as ApiResponse<*>?
                        val learningPathDetailsModel: LearningPathDetailsModel? = dataApiResponse?.result as LearningPathDetailsModel?
                        var intent: Intent
                        // Enrolment is read from the response model. If the body or the model is
                        // missing, the user is sent to LearningPathActivity, which receives only
                        // the id.
                        if (dataApiResponse != null && learningPathDetailsModel != null && learningPathDetailsModel.isEnrolled) {
                            intent = Intent(activity, LearningPathDetailActivity::class.java)
                            // The name comes from the response, but the id comes from the link, so
                            // both screens receive the id the link carried.
                            intent.putExtra("learningPathName", learningPathDetailsModel.name)
                            intent.putExtra("learningPathId", learningPathId)
                            stackBuilder.addNextIntent(intent)
                        } else {
                            intent = Intent(activity, LearningPathActivity::class.java)
                            intent.putExtra("learningPathId", learningPathId)
                            stackBuilder.addNextIntent(intent)
                        }
                        stackBuilder.startActivities()
                        activity.dismissLoading()
                    }
                    // No status code is checked here, so a 404 is shown as a toast like any other
                    // error.
                    1 -> {
                        activity.dismissLoading()
                        val error = resource.error
                        // Example: a null error, a null message and an empty message all show the
                        // default string; only a non-empty message is shown as it is.
                        if (error == null || error.message == null || error.message!!.isEmpty()) {
                            CommonUtils.showToast(activity, activity.getString(R.string.defaultErrorMessage))
                        } else {
                            CommonUtils.showToast(activity, error.message)
                        }
                    }

                    2 -> {
                        activity.showLoading()
                    }
                }
            }
            1 -> {
                // For the LoginActivity host the loading case is listed first; the order of the
                // branches does not matter, because each ordinal matches exactly one branch.
                val activity: LoginActivity = host as LoginActivity
                when (resource.status.ordinal) {
                    2 -> {
                        activity.showLoading()
                    }
                    0 -> {
                        val data = resource.data as ApiResponse<*>?
                        var intent: Intent
                        val result = data?.result as LearningPathDetailsModel?
                        if (data != null && result != null && result.isEnrolled) {
                            intent = Intent(activity, LearningPathDetailActivity::class.java)
                            intent.putExtra("learningPathName", result.name)
                            intent.putExtra("learningPathId", learningPathId)
                            stackBuilder.addNextIntent(intent)
                        } else {
                            intent = Intent(activity, LearningPathActivity::class.java)
                            intent.putExtra("learningPathId", learningPathId)
                            stackBuilder.addNextIntent(intent)
                        }
                        // The loader is dismissed after the stack has been started, as in the
                        // other two branches.
                        stackBuilder.startActivities()
                        activity.dismissLoading()
                    }
                    1 -> {
                        activity.dismissLoading()
                        val error = resource.error
                        if (error == null || error.message == null || error.message!!.isEmpty()) {
                            CommonUtils.showToast(activity, activity.getString(R.string.defaultErrorMessage))
                        } else {
                            CommonUtils.showToast(
                                activity,
                                error.message
                            )
                        }
                    }
                }
            }
            else -> {
                val activity = host as SplashScreen
                when (resource.status.ordinal) {
                    0 -> {
                        val dataApiResponse: ApiResponse<*>? = resource.data as ApiResponse<*>?
                        val learningPathDetailsModel: LearningPathDetailsModel? = dataApiResponse?.result as LearningPathDetailsModel?
                        var intent: Intent
                        if (dataApiResponse != null && learningPathDetailsModel != null && learningPathDetailsModel.isEnrolled) {
                            intent = Intent(activity, LearningPathDetailActivity::class.java)
                            intent.putExtra("learningPathName", learningPathDetailsModel.name)
                            intent.putExtra("learningPathId", learningPathId)
                            stackBuilder.addNextIntent(intent)
                        } else {
                            intent = Intent(activity, LearningPathActivity::class.java)
                            intent.putExtra("learningPathId", learningPathId)
                            stackBuilder.addNextIntent(intent)
                        }
                        stackBuilder.startActivities()
                        activity.dismissLoading()
                    }
                    1 -> {
                        activity.dismissLoading()
                        val error = resource.error
                        if (error == null || error.message == null || error.message!!.isEmpty()) {
                            CommonUtils.showToast(activity, activity.getString(R.string.defaultErrorMessage))
                        } else {
                            CommonUtils.showToast(activity, error.message)
                        }
                    }

                    2 -> {
                        activity.showLoading()
                    }
                }
            }
        }
    }
}
