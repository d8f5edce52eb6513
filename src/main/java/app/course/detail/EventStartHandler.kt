/*
 * Observes the request that starts a task and shows each Resource state on EventsDetailsActivity.
 * LOADING shows progress. ERROR hides it and toasts the error message, or a generic fallback, and
 * NONE throws.
 */
package app.course.detail

import app.data.Resource
import app.util.AppState
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.view.course.EventsDetailsActivity

class EventStartHandler(private val activity: EventsDetailsActivity) :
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
                // Marks the task as running on the activity and sets the shared
                // AppState.needsReload flag, then shows the success toast and switches the
                // activity to its loading view.
                activity.isLoaded = true
                AppState.needsReload = true
                CommonUtils.showToast(activity, activity.getString(R.string.task_start_success))
                activity.showLoadingView()
            }
            Resource.Status.NONE -> throw NoWhenBranchMatchedException()
        }
    }
}
