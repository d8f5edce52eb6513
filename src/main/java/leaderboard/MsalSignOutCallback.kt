/*
 * Receives the outcome of an MSAL sign-out and only logs it under the MSAL tag, either the error
 * or a success line.
 */
package leaderboard

import android.util.Log
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

class MsalSignOutCallback : ISingleAccountPublicClientApplication.SignOutCallback {
    override fun onError(exception: MsalException) {
        Log.e("MSAL", "Error signing out: $exception")
    }

    override fun onSignOut() {
        Log.d("MSAL", "User successfully signed out")
    }
}
