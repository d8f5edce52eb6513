/*
 * Logs the outcome of an MSAL sign-out, success or error, and changes no app state.
 */
package app.deeplink

import android.util.Log
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

class SignOutListener : ISingleAccountPublicClientApplication.SignOutCallback {
	/**
	 * A failed sign-out is only logged and is not retried.
	 */
	override fun onError(exception: MsalException) {
		Log.e(
            "MSAL",
            "Error signing out: $exception",
        )
	}

	override fun onSignOut() {
		Log.d(
            "MSAL",
            "User successfully signed out",
        )
	}
}
