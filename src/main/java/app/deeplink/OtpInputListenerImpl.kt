package app.deeplink

import com.syrenor.upskill.utils.OtpView
import com.syrenor.upskill.view.login.InfinceLoginActivity

/**
 * Enables textFive at full opacity once the OTP is complete, and dims and disables it while a box
 * is still empty.
 */
class OtpInputListenerImpl(
    private val activity: InfinceLoginActivity
) : OtpView.OtpListener {

    override fun onOtpComplete(otp: String) {
        activity.binding?.bodyBinding?.textFive?.alpha = 1f
        activity.binding?.bodyBinding?.textFive?.isEnabled = true
    }

    override fun onOtpChanged(otp: String) {
        activity.binding?.bodyBinding?.textFive?.alpha = 0.5f
        activity.binding?.bodyBinding?.textFive?.isEnabled = false
    }
}
