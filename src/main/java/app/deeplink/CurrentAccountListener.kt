/*
 * Chooses between silent and interactive sign-in for a LoginActivity once MSAL reports the current
 * account. A loaded account gets a silent User.Read token request, and SilentTokenCallback handles
 * its outcome. A missing account or a load error starts interactive sign-in instead.
 * activity.mSingleAccountApp must be assigned before an account loads.
 */
package app.deeplink

import android.util.Log
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.syrenor.upskill.view.login.LoginActivity

class CurrentAccountListener(private val activity: LoginActivity) : ISingleAccountPublicClientApplication.CurrentAccountCallback {
	/**
	 * Only logs the change; no sign-in flow is started from here.
	 */
	override fun onAccountChanged(
        priorAccount: IAccount?,
        currentAccount: IAccount?,
    ) {
		Log.d(
            "MSAL",
            "Account changed: $currentAccount",
        )
	}

	override fun onAccountLoaded(activeAccount: IAccount?) {
		if (activeAccount != null) {
			Log.d(
                "MSAL",
                "Account found, attempting silent token acquisition",
            )
			val scopes = arrayOf("User.Read")
			Log.d(
                "MSAL",
                "Attempting silent token acquisition",
            )
			// The silent request uses the loaded account's own authority.
			activity.mSingleAccountApp.acquireTokenSilentAsync(
                scopes,
                activeAccount.authority,
                SilentTokenCallback(activity),
            )
		} else {
			Log.d(
                "MSAL",
                "No signed-in account, initiating interactive login",
            )
			LoginActivity.startInteractiveSignIn(activity)
		}
	}

	/**
	 * A load error is logged and falls through to interactive sign-in.
	 */
	override fun onError(exception: MsalException) {
		Log.e(
            "MSAL",
            "Error loading account: $exception",
        )
		LoginActivity.startInteractiveSignIn(activity)
	}
}
