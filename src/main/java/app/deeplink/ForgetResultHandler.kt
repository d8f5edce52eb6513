/*
 * Turns each state of the forgot-password request into feedback on ForgetPasswordActivity: a
 * loading indicator, an error toast, or, on success, a toast with the server's result text and a
 * cleared e-mail field. A null resource does nothing.
 */
package app.deeplink

import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.view.login.ForgetPasswordActivity

class ForgetResultHandler(private val activity: ForgetPasswordActivity) : Function1<Resource<*>?, Unit> {
	override fun invoke(resource: Resource<*>?) {
		if (resource != null) {
			when (resource.status) {
				Status.LOADING -> {
					activity.showLoading()
				}
				Status.ERROR -> {
					activity.hideLoading()
					// A missing or empty error message falls back to the generic string.
					if (resource.error != null && resource.error.message != null && !resource.error.message.isEmpty()) {
						CommonUtils.showToast(activity, resource.error.message)
					} else {
						CommonUtils.showToast(activity, activity.getString(R.string.something_went_wrong))
					}
				}
				Status.SUCCESS -> {
					activity.hideLoading()
					if (resource.data != null) {
						val apiResponse = resource.data as ApiResponse<*>
						val result = apiResponse.result as String?
						if (result != null) {
							// A success with a null result clears nothing and shows no toast.
							activity.binding?.emailField?.setText("")
							CommonUtils.showToast(activity, result)
						}
					}
				}
				else -> {}
			}
		}
	}
}
