package app.deeplink

import android.view.View
import app.data.callAPI
import app.login.data.VerifyOtpContinuation
import app.util.CommonUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.syrenor.upskill.R
import com.syrenor.upskill.model.VerifyOtpCode
import com.syrenor.upskill.view.login.InfinceLoginActivity

class LoginClickListener(private val activity: InfinceLoginActivity, private val mode: Int) : View.OnClickListener {
	override fun onClick(view: View?) {
		// Mode 0 checks the entered e-mail and requests an OTP;
		// any other mode fetches the FCM token and verifies the entered OTP.
		if (mode == 0) {
			// An empty or malformed e-mail shows a toast, otherwise an OTP is requested
			val email = activity.binding?.headerBinding?.searchInput?.text
			if (email != null && !email.isEmpty()) {
				val emailText = email.toString()
				// matches() requires the whole text to fit Android's EMAIL_ADDRESS pattern, not
				// just a substring.
				if (!android.util.Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
					CommonUtils.showToast(activity, activity.getString(R.string.email_invalid2))
				} else {
					activity.sendOtp(false)
				}
			} else {
				CommonUtils.showToast(activity, activity.getString(R.string.email_missing))
			}
		} else {
			// The token request is only started here; CallbackAdapter gets its result, and the
			// verify call below does not wait for it.
			FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                CallbackAdapter(activity, 0) as OnCompleteListener<String>,
            )
			val firebaseToken = activity.firebaseToken
			// Without a pending link, no verification request is sent.
			if (firebaseToken != null) {
				// Build the verification request from the e-mail and OTP fields
				val email = activity.binding?.headerBinding?.searchInput?.text.toString()
				val otp = activity.binding?.bodyBinding?.otpView?.getOtp().toString()
				val input = VerifyOtpCode(email, otp, "android", firebaseToken)
				val repository = activity.authViewModel.repository
				// The result goes to LoginLiveDataObserver mode 0, tied to the activity's
				// lifecycle.
				callAPI { VerifyOtpContinuation(repository, input).execute() }.observe(activity, LoginLiveDataObserver(activity, 0))
			}
		}
	}
}
