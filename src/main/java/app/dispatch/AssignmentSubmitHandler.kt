/*
 * Reacts to the states of an assignment submission request for an AssignmentDetailFragment.
 * Loading shows the fragment's loader. An error shows a generic server error toast and dismisses
 * the loader. Success dismisses the loader and shows a congratulation toast when the response
 * carries a result.
 */
package app.dispatch

import android.util.Log
import com.syrenor.upskill.R
import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import com.google.gson.JsonObject
import com.syrenor.upskill.model.ApiResponse

class AssignmentSubmitHandler(private val fragment: AssignmentDetailFragment) : (Resource<*>?) -> Unit {
    /**
     * The trailing let {} turns the whole expression into Unit, so a null resource does nothing
     * and the body fits the function type.
     */
    override operator fun invoke(resource: Resource<*>?) = resource?.let {
        when (it.status) {

            Status.SUCCESS -> {
                fragment.apply {
                    dismissLoading()
                    val apiResponse = resource.data as ApiResponse<*>?
                    if (apiResponse?.result == null) {
                        // A success without a result still dismisses the loader but shows no
                        // toast.
                        return@apply
                    }
                    val response = apiResponse.result as JsonObject?
                    Log.e("resp", "" + response!!)
                    CommonUtils.showToast(
                        requireContext(),
                        getString(R.string.congratulation)
                    )
                }

            }
            Status.ERROR -> {
                fragment.apply {
                    CommonUtils.showToast(requireContext(), getString(R.string.unknown_server_error))
                    dismissLoading()
                }

            }
            Status.LOADING -> fragment.showLoading()
            else -> {}
        }
    }.let {}
}
