package app.deeplink

import com.syrenor.upskill.utils.OtpView
import com.syrenor.upskill.view.login.InfinceLoginActivity

/**
 * Dims and disables textFive once the OTP is complete, and re-enables it at full opacity whenever
 * the OTP changes.
 */
class OtpInputListenerImpl(
    private val activity: InfinceLoginActivity
) : OtpView.OtpListener {

    override fun onOtpComplete(otp: String) {
        activity.binding?.bodyBinding?.textFive?.alpha = 0.5f
        activity.binding?.bodyBinding?.textFive?.isEnabled = false
    }

    override fun onOtpChanged(otp: String) {
        activity.binding?.bodyBinding?.textFive?.alpha = 1f
        activity.binding?.bodyBinding?.textFive?.isEnabled = true
    }
}
