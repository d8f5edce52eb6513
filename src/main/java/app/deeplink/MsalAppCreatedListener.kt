/*
 * Receives the single-account MSAL client once it is built, stores it on LoginActivity and sets
 * signInPending. CurrentAccountListener later calls through this stored client.
 */
package app.deeplink

import android.util.Log
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.syrenor.upskill.view.login.LoginActivity

class MsalAppCreatedListener(private val activity: LoginActivity) : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
	override fun onCreated(application: ISingleAccountPublicClientApplication) {
		activity.mSingleAccountApp = application
		activity.signInPending = true
		Log.d(
            "MSAL",
            "MSAL initialized successfully",
        )
	}

	/**
	 * A creation failure is only logged. mSingleAccountApp is not assigned and signInPending is
	 * not set.
	 */
	override fun onError(exception: MsalException) {
		Log.e(
            "MSAL Initialization",
            "Error creating MSAL application",
            exception,
        )
	}
}
