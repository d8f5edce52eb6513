/*
 * Handles the result of a course update from the enrolled course details screen. Success flags the
 * change in AppState, confirms with a toast and closes the screen, while errors show the server
 * message or a fallback.
 */
package app.course.detail

import app.data.Resource
import app.data.Status
import app.util.AppState
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.view.course.MyCourseDetailsActivity

class MyCourseDetailResultHandler(val activity: MyCourseDetailsActivity) :
    (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        // Null resources are ignored.
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    activity.dismissLoading()

                    // courseUpdated is set before finish, so it is already in place when the
                    // screen closes.
                    AppState.courseUpdated = true
                    CommonUtils.showSimpleToast(activity, activity.getString(R.string.course_updated_message))
                    activity.finish()
                }
                Status.ERROR -> {

                    activity.dismissLoading()
                    val error = it.error
                    if (error != null) {
                        // A null or empty message uses the learning_path_open_failed string, the
                        // same fallback as the other handlers.
                        if (error.message == null || error.message!!.isEmpty())
                            CommonUtils.showToast(
                                activity,
                                activity.getString(R.string.learning_path_open_failed)
                            )
                        else
                            CommonUtils.showToast(activity, error.message)
                    } else {
                        CommonUtils.showToast(activity, activity.getString(R.string.learning_path_open_failed))
                    }
                }
                Status.LOADING -> {
                    activity.showLoading()
                }
                Status.NONE -> {}
            }
        }
    }
}
