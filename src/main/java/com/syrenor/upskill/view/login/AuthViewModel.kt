package com.syrenor.upskill.view.login

import androidx.lifecycle.MutableLiveData
import app.data.callAPI
import app.deeplink.ForgetResultHandler
import app.login.data.ForgotPasswordLambda
import base.BaseViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.syrenor.upskill.model.ForgetInput
import dagger.hilt.android.lifecycle.HiltViewModel
import app.login.data.AuthRepository
import app.util.AppState
import app.util.LoginMethod
import javax.inject.Inject

@HiltViewModel
class AuthViewModel @Inject constructor(
    val repository: AuthRepository,
) : BaseViewModel() {

    val tokenResult = MutableLiveData<AppState.LoginProvider>()
    var mobileNumber: String? = null
    var otpCode: String? = null

    val loadingState = MutableLiveData<Boolean>()
    val otpSentState = MutableLiveData<Boolean>()
    var isOtpSent : Boolean = false
    var deviceToken: String? = null
    val passwordVisibilityChanged = MutableLiveData<Boolean>()
    val fragmentType = 1
    val resendEnabledState = MutableLiveData<Boolean>()
    val timerRunningState = MutableLiveData<Boolean>()
    val loginSuccessState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()
    val navigateHomeState = MutableLiveData<Boolean>()

    /**
     * Starts as "" rather than null, so value.toString() in the login screen fills the inputs with
     * empty text.
     */
    val phoneText = MutableLiveData("");

    /**
     * The login form posts errorState false when it submits and each sign-in answer posts it true;
     * it submits again only while errorState is not false.
     */
    val canSubmit: Boolean
        get() = errorState.value != false

    /** Sign-in with a provider button: the FCM token first, then tokenResult names the provider. */
    fun signIn(provider: AppState.LoginProvider) = fetchToken(provider)

    /** Sign-in with an account type: GMAIL is the Google provider. */
    fun login(type: AppState.LoginType) = when (type) {
        AppState.LoginType.GMAIL -> fetchToken(AppState.LoginProvider.GOOGLE)
    }

    /** Sign-in from the login form: LEGACY sends the identifier and code (MSG91LOGIN). */
    fun authenticate(method: LoginMethod.Type) = when (method) {
        LoginMethod.Type.LEGACY -> fetchToken(AppState.LoginProvider.MSG91LOGIN)
    }

    /**
     * Sends the forgotten-password request for email with the device token; ForgetResultHandler
     * shows the answer on the screen.
     */
    fun updateForgetPassword(activity: ForgetPasswordActivity, deviceToken: String?, email: String) {
        val input = ForgetInput(email, deviceToken, "android")
        callAPI { ForgotPasswordLambda(repository, input)() }.observe(activity, ForgetResultHandler(activity))
    }

    /**
     * tokenResult gets the provider whether or not the fetch succeeds, so observers are notified
     * either way; failure or a null token leaves deviceToken as "".
     */
    fun fetchToken(provider: AppState.LoginProvider) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                deviceToken = task.result ?: ""
                // setValue relies on the Tasks listener running on the main thread.
                tokenResult.value = provider
            } else {
                deviceToken = ""
                tokenResult.value = provider
            }
        }
    }

}
