/*
 * Reacts to a login request's Resource on the login screen. Loading shows the loader, success
 * either prepares OTP entry or enables resending, and an error dismisses the loader and handles
 * the message. The otpFlow flag set at construction decides which success path runs.
 */
package app.deeplink

import android.view.View
import androidx.lifecycle.Observer
import app.data.Resource
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.view.login.InfinceLoginActivity

class LoginResultObserver(
    private val activity: InfinceLoginActivity,
    private val otpFlow: Boolean
) : Observer<Any> {

    override fun onChanged(value: Any) {
        val loginResultResource = value as Resource<*>
        // Resource status ordinals: 0 = success, 1 = error, 2 = loading
        when (loginResultResource.status.ordinal) {
            0 -> {
                activity.dismissLoading()
                // In the OTP path, the toast shows the sent message followed by the header's input
                // text, the resend timer starts, and the OTP boxes are reset to an empty,
                // non-error state.
                if (otpFlow) {
                    CommonUtils.showLockToast(
                        activity, 0,
                            activity.getString(R.string.otpSent) + " " + activity.binding?.headerBinding?.searchInput?.text)
                    activity.startResendTimer()
                    activity.binding?.bodyBinding?.otpView?.setErrorState(false)
                    // The !! throws if binding or bodyBinding is null, unlike the safe calls
                    // around it.
                    activity.binding?.bodyBinding!!.otpView.clearOtp()
                    activity.binding?.bodyBinding?.textTwo?.visibility =
                        View.GONE
                } else {
                    activity.authViewModel.resendEnabledState.value = true
                }
            }
            1 -> {
                activity.dismissLoading()
                val error = loginResultResource.error
                if (error == null || error.message == null || error.message!!
                        .isEmpty()
                ) {
                    CommonUtils.showToast(activity, error?.message)
                } else {
                    // Only a message of exactly "INACTIVE" sets loginSuccessState; any other
                    // non-empty message changes nothing beyond the dismissed loader.
                    if (error.message == "INACTIVE")
                        activity.authViewModel.loginSuccessState.value = true
                }
            }
            2 -> {
                activity.showLoading()
            }
        }
    }
}
