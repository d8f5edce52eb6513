/*
 * Handles a silent MSAL token request for the login screen. A token is logged and passed to
 * onMsalAuthSuccess, as AzureAuthCallback does, while any failure is logged and falls back to
 * LoginActivity.startInteractiveSignIn.
 */
package app.deeplink

import android.util.Log
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.SilentAuthenticationCallback
import com.microsoft.identity.client.exception.MsalException
import com.syrenor.upskill.view.login.LoginActivity

class SilentTokenCallback(private val activity: LoginActivity) : SilentAuthenticationCallback {
    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        Log.d("MSAL", "Token acquired silently")
        activity.onMsalAuthSuccess(authenticationResult)
    }

    override fun onError(exception: MsalException) {
        Log.e("MSAL", "Silent token acquisition failed: $exception")
        LoginActivity.startInteractiveSignIn(activity)
    }
}
