/*
 * Passes the outcome of an interactive MSAL token request to the login screen. A result goes to
 * the activity's onMsalAuthSuccess, and any MsalException shows the acquireTokenError toast and is
 * logged under the MSAL tag.
 */
package app.deeplink

import android.util.Log
import app.util.CommonUtils
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException
import com.microsoft.identity.client.exception.MsalUiRequiredException
import com.syrenor.upskill.R
import com.syrenor.upskill.view.login.LoginActivity

class AzureAuthCallback(private val activity: LoginActivity) : AuthenticationCallback {
    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        activity.onMsalAuthSuccess(authenticationResult)
    }

    override fun onError(exception: MsalException) {
        CommonUtils.showToast(activity, activity.getString(R.string.acquireTokenError))
        if (exception is MsalUiRequiredException) {
            Log.e("MSAL", "Error during token acquisition: $exception")
        } else {
            Log.e("MSAL", "Error during token acquisition: $exception")
        }
    }

    /**
     * A cancelled sign-in leaves the screen as it is, with no toast, no log and no callback.
     */
    override fun onCancel() {

    }
}
