/*
 * Observer for the add-course request on AddCourseFragment, driving the fragment's progress
 * indicator and outcome from each emitted Resource. Loading shows progress. Success hides
 * progress, posts ReloadData(true) on the default EventBus, shows a toast only when response data
 * is present, and dismisses the fragment. Error hides progress and shows the server message or a
 * generic error text. Null values are skipped.
 */
package app.todo.assign

import com.syrenor.upskill.R
import app.data.Resource
import app.util.CommonUtils
import com.syrenor.upskill.model.ApiError
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.ReloadData
import org.greenrobot.eventbus.EventBus

class ActionResultObserver (private val fragment: AddCourseFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as Resource<*>?)?.let {
            // 0: success, 1: error, 2: loading
            when (it.status.ordinal) {
                0 -> {
                    fragment.hideProgress()
                    EventBus.getDefault().post(ReloadData(true))
                    // A null body still reloads and dismisses, just without the success toast.
                    if ((it.data as ApiResponse<*>?) != null)
                        CommonUtils.showSimpleToast(fragment.requireContext(), fragment.getString(R.string.todo_created_successfully))
                    EventBus.getDefault().post(ReloadData(true))
                    // Dismissed last because the toast above calls requireContext, which throws
                    // once the fragment is detached.
                    fragment.dismiss()
                }
                1 -> {
                    // A null or empty message, or an error that is not an ApiError, falls back to
                    // the error_response string.
                    fragment.hideProgress()
                    (it.error as? ApiError)?.let { error ->
                        if (error.message != null && error.message?.length != 0) {
                            CommonUtils.showToast(fragment.requireContext(), error.message)
                        } else {
                            CommonUtils.showToast(fragment.requireContext(), fragment.getString(R.string.error_response))
                        }
                    } ?: CommonUtils.showToast(fragment.requireContext(), fragment.getString(R.string.error_response))
                }
                2 -> fragment.showProgress()
                else -> {}
            }
        }
    }
}
