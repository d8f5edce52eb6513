package com.syrenor.upskill.view.login

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import login.AuthRepository
import app.util.AppState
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
    val verifiedState = MutableLiveData<Boolean>()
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
