/*
 * Handles the stop request the same way as the start handler. LOADING shows progress, ERROR hides
 * it and toasts the error message or the api_call_failed fallback, and NONE throws.
 */
package app.course.detail

import app.data.Resource
import app.util.AppState
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.view.course.EventsDetailsActivity

class EventStopHandler(private val activity: EventsDetailsActivity) :
    (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                activity.show()
            }
            Resource.Status.ERROR -> {
                activity.dismiss()
                resource.error?.let {
                    if (it.message.isNullOrEmpty()) {
                        CommonUtils.showToast(activity, activity.getString(R.string.api_call_failed))
                    } else {
                        CommonUtils.showToast(activity, it.message)
                    }
                } ?: CommonUtils.showToast(activity, activity.getString(R.string.api_call_failed))
            }
            Resource.Status.SUCCESS -> {
                activity.dismiss()
                // Clears isLoaded and raises the shared AppState.needsReload flag before the toast
                // and the switch back to the content view, which reverses what a successful start
                // sets.
                activity.isLoaded = false
                AppState.needsReload = true
                CommonUtils.showToast(activity, activity.getString(R.string.task_stop_success))
                activity.showContentView()
            }
            Resource.Status.NONE -> throw NoWhenBranchMatchedException()
        }
    }
}
