/*
 * Reacts to Resource emissions for an enrolled course screen by toggling its loading indicator. On
 * success it marks the session expired, shows the expiry message and finishes the activity. As
 * both a Kotlin Lambda of arity 1 and a (Any?) -> Unit, it can be passed wherever a one-argument
 * function is expected.
 */
package app.observers

import app.data.Resource
import app.util.AppState
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import kotlin.jvm.internal.Lambda

class EnrolledCourseStateHandler(private val activity: EnrolledMivaLioDetailActivity) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(o: Any?) {
        if (o == null) return
        // Any non-null value that is not a Resource throws ClassCastException here.
        o as Resource<*>
        // status ordinal: 0 success, 1 error, 2 loading
        when (o.status.ordinal) {
            0 -> {
                activity.dismissLoading()
                // The global flag is set before finish, so it is already true when the activity
                // closes.
                AppState.sessionExpired = true
                CommonUtils.showToast(activity, activity.getString(R.string.session_expired_message))
                activity.finish()
            }
            1 -> {
                activity.dismissLoading()
                val error = o.error
                if (error != null) {
                    val message = error.message
                    if (message != null && message.isNotEmpty()) CommonUtils.showToast(
                        activity,
                        message
                    ) else CommonUtils.showToast(
                        activity,
                        activity.getString(R.string.runtime_exception),
                    )
                } else CommonUtils.showToast(activity, activity.getString(R.string.runtime_exception))
            }
            2 -> {
                activity.showLoading()
            }
        }
    }
}
