/*
 * Handles the Resource results of AddCourseFragment's assign request. Loading shows progress;
 * success hides it, posts ReloadData(true) for EventBus subscribers and closes the dialog; an
 * error hides progress and shows a toast with the server message or a generic one. A null result
 * is ignored.
 */
package app.todo.assign

import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.ReloadData
import org.greenrobot.eventbus.EventBus

class SubmitResultHandler(
    private val fragment: AddCourseFragment
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // A nullable cast, so a null result skips every branch.
        val resource = result as Resource<*>?
        resource?.let { safeResource: Resource<*> ->
            when (safeResource.status) {
                Status.SUCCESS -> {
                    fragment.hideProgress()
                    // Posted before the body is checked, so subscribers reload even when the
                    // response has no data.
                    EventBus.getDefault().post(ReloadData(true))
                    val response = safeResource.data as ApiResponse<*>?
                    if (response != null) {
                        // The "updated" toast appears only when the response has a body, but the
                        // dialog below is dismissed in either case.
                        CommonUtils.showSimpleToast(fragment.requireContext(), fragment.getString(R.string.updated))
                    }
                    fragment.dismiss()
                }
                Status.LOADING -> fragment.showProgress()
                Status.ERROR -> {
                    fragment.hideProgress()
                    val apiError = safeResource.error
                    val message = apiError?.message
                    // A missing error or a null or empty message falls back to msg_error_generic.
                    if (apiError != null && message != null && message.isNotEmpty()) {
                        CommonUtils.showToast(fragment.requireContext(), message)
                    } else {
                        CommonUtils.showToast(fragment.requireContext(), fragment.getString(R.string.msg_error_generic))
                    }
                }
                else -> {}
            }
        }
    }
}
