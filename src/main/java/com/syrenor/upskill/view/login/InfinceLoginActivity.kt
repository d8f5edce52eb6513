/*
 * Runs the phone-number OTP login screen. onCreate keeps any deep link, shared text and shared
 * file URIs from the intent, fills both number fields from phoneText, wires click and OTP-complete
 * listeners, and observes AuthViewModel's state LiveData. sendOtp posts the header number through
 * SendOtpLambda and hands the answer to LoginResultObserver. startResendTimer locks the resend
 * view for 30 seconds. navigateToHome passes shared content or the fragment type on to
 * HomeActivity and closes this task's activities. onDestroy cancels any running countdown.
 */
package com.syrenor.upskill.view.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.syrenor.upskill.R
import data.callAPI
import app.databinding.CompactRowBinding
import deeplink.DeepLinkBaseActivity
import app.deeplink.LoginClickListener
import app.deeplink.LoginLiveDataObserver
import app.deeplink.LoginProgressObserver
import app.deeplink.LoginResultObserver
import app.deeplink.OtpInputListenerImpl
import app.login.data.SendOtpLambda
import app.observers.ClickHandler
import app.observers.ClickHandler2
import app.observers.ResultObserver
import app.util.CommonUtils
import com.syrenor.upskill.model.SendOtpRequest
import com.syrenor.upskill.view.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfinceLoginActivity : DeepLinkBaseActivity() {

    var binding: CompactRowBinding? = null
    var linkUri: Uri? = null
    var firebaseToken: String? = null

    val authViewModel by viewModels<AuthViewModel>()

    /**
     * getStringExtra returns null when the key is missing, so this can become null despite the
     * empty start value.
     */
    var shareData: String? = ""
    var intentType: String? = ""
    /**
     * When not empty, navigateToHome sends these URIs ahead of shareData.
     */
    val sharedFiles = ArrayList<Uri>()
    private var resendTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        linkUri = intent.getParcelableExtra("linkData")
        shareData = intent.getStringExtra("shareData")
        intentType = intent.getStringExtra("intentType")
        val streamUris = intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
        // Copied only when the extra is present and not empty; otherwise sharedFiles stays empty.
        if (!streamUris.isNullOrEmpty()) {
            sharedFiles.clear()
            sharedFiles.addAll(streamUris)
        }
        CommonUtils.setupWindowInsets(this, findViewById(R.id.main))
        // phoneText starts as an empty string; the view model outlives activity recreation, so a
        // recreated screen shows its latest value.
        binding?.headerBinding?.searchInput?.setText(authViewModel.phoneText.value.toString())
        binding?.bodyBinding?.textOne?.setText(authViewModel.phoneText.value.toString())
        binding?.headerBinding?.emptyText?.setOnClickListener(
            LoginClickListener(
                this,
                0
            )
        )
        binding?.bodyBinding?.textFive?.setOnClickListener(LoginClickListener(this, 1))
        binding?.bodyBinding?.textThree?.setOnClickListener(ClickHandler2(this, 17))
        binding?.bodyBinding?.imageView?.setOnClickListener(ClickHandler(this, 10))
        // LoginProgressObserver and LoginLiveDataObserver each serve two LiveData here, told apart
        // by their numeric code.
        authViewModel.timerRunningState.observe(this, LoginProgressObserver(this, 0))
        authViewModel.resendEnabledState.observe(this, LoginLiveDataObserver(this, 1))
        authViewModel.loginSuccessState.observe(this, ResultObserver(this, 4))
        authViewModel.errorState.observe(this, LoginProgressObserver(this, 1))
        authViewModel.navigateHomeState.observe(this, LoginLiveDataObserver(this, 2))

        binding?.bodyBinding?.otpView?.setOtpCompleteListener(OtpInputListenerImpl(this))
    }

    // Requests an OTP for the entered number and observes the result
    fun sendOtp(isResend: Boolean) {
        // The number comes from the header input, not phoneText. isResend is only passed on to
        // LoginResultObserver.
        val request = SendOtpRequest(binding?.headerBinding?.searchInput?.text.toString(), "android")
        val repository = authViewModel.repository
        // The LiveData from callAPI delivers only while this activity is started, and its observer
        // is removed when the activity is destroyed.
        callAPI { SendOtpLambda(repository, request)() }.observe(this, LoginResultObserver(this, isResend))
    }

    fun startResendTimer() {
        binding?.bodyBinding?.textThree?.setEnabled(false)
        binding?.bodyBinding?.textFour?.setText(getString(R.string.in_seconds))

        // millisUntilFinished / 1000 truncates, so 29,400 ms shows 29; a tick under 1000 ms gives
        // 0 and is skipped, leaving the last number until onFinish restores the resend text and
        // enables the view.
        resendTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                if (seconds > 0) {
                    binding?.bodyBinding?.textThree?.setText(seconds.toString() + " " + getString(R.string.seconds))
                }
            }

            override fun onFinish() {
                binding?.bodyBinding?.textThree?.setText(getString(R.string.resend_otp))
                binding?.bodyBinding?.textThree?.setEnabled(true)
                binding?.bodyBinding?.textFour?.setText(getString(R.string.in_label))
            }
        }.start()
    }

    /**
     * Every path sets NEW_TASK and CLEAR_TOP and then calls finishAffinity, which closes this
     * screen and the activities below it in the task. Shared files take precedence over shared
     * text, and shared text over the plain home case.
     */
    fun navigateToHome() {
        val homeIntent = Intent(applicationContext, HomeActivity::class.java)
        if (sharedFiles.isNotEmpty()) {
            homeIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(sharedFiles))
            homeIntent.putExtra("intentType", intentType)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(homeIntent)
            finishAffinity()
            // Without this return the shareData or home branch below would start a second
            // HomeActivity.
            return
        }
        // Null or empty shareData falls through to the plain home case.
        if (shareData?.isNotEmpty() == true) {
            homeIntent.putExtra("shareData", shareData)
            homeIntent.putExtra("intentType", intentType)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(homeIntent)
            finishAffinity()
        } else {
            // fragmentType is fixed at 1 in AuthViewModel.
            homeIntent.putExtra("fragment", authViewModel.fragmentType)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(homeIntent)
            finishAffinity()
        }
    }

    override fun onDestroy() {
        // Stops onTick and onFinish from touching views after destruction; the safe call covers
        // the case where no timer was started.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
