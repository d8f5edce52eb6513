/*
 * Finishes an Azure logout. Once the single-account client is ready, it is stored on the
 * activity's accountClient and signed out, with MsalSignOutCallback reporting the result. If
 * creating the client fails, the error is only logged under the MSAL tag.
 */
package leaderboard

import android.util.Log
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.syrenor.upskill.view.profile.update.ProfileActivity

class MsalInitListener(val activity: ProfileActivity) :
    IPublicClientApplication.ISingleAccountApplicationCreatedListener {

    override fun onCreated(application: ISingleAccountPublicClientApplication) {
        activity.accountClient = application
        application.signOut(MsalSignOutCallback())
    }

    override fun onError(exception: MsalException) {
        Log.e("MSAL", "Error initializing MSAL: $exception")
    }
}
