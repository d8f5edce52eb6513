/*
 * Turns each Resource state of a reassignment request into UI on AddActivityFragment. Loading
 * shows the spinner. Success hides it, posts ReloadData(true) on the EventBus, shows a toast when
 * a body came back and dismisses. Error hides the spinner and shows the error message, or the
 * no-connection text.
 */
package app.todo.assign

import app.data.Resource
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.ReloadData
import org.greenrobot.eventbus.EventBus

class ReloadResultHandler(private val fragment: AddActivityFragment) :
    (Resource<ApiResponse<*>>?) -> Unit {
    override fun invoke(resource: Resource<ApiResponse<*>>?) {
        // A null resource is ignored.
        resource?.let {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    fragment.hideLoading()
                    EventBus.getDefault().post(ReloadData(true))
                    // Only the toast depends on a body; the reload event and the dismissal happen
                    // either way.
                    if (it.data != null) {
                        CommonUtils.showSimpleToast(
                            fragment.requireContext(),
                            fragment.getString(R.string.reassigned_successfully)
                        )
                    }
                    fragment.dismiss()
                }

                Resource.Status.LOADING -> {
                    fragment.showLoading()
                }

                Resource.Status.ERROR -> {
                    fragment.hideLoading()
                    // A missing or empty message falls back to the no-internet string.
                    if (!it.error?.message.isNullOrEmpty()) {
                        CommonUtils.showToast(fragment.requireContext(), it.error?.message)
                    } else {
                        CommonUtils.showToast(
                            fragment.requireContext(), fragment.getString(
                                R.string.no_internet_connection
                            )
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
