/*
 * Reacts to each state of a logout request made from the profile screen, calling the activity's
 * show while loading and dismiss once the request ends. On success it signs out of the provider
 * that the stored login method names and shows a toast. It then wipes stored preferences except
 * the language, drops the app token and restarts at the login screen.
 */
package leaderboard

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.microsoft.identity.client.PublicClientApplication
import app.data.Resource
import app.data.Status
import app.util.PreferencesHelper
import app.util.showToast
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LogoutResponse
import com.syrenor.upskill.utils.app.UpSkillApp
import com.syrenor.upskill.view.login.LoginActivity
import com.syrenor.upskill.view.profile.update.ProfileActivity

class LogoutResultHandler(private val activity: ProfileActivity) :
    (Resource<ApiResponse<LogoutResponse>>?) -> Unit {

    override fun invoke(response: Resource<ApiResponse<LogoutResponse>>?) {
        response?.let {
            when (response.status) {
                Status.LOADING -> {
                    activity.show()
                }

                Status.ERROR -> {
                    activity.dismiss()
                }

                Status.SUCCESS -> {
                    activity.dismiss()
                    // A login method other than the two values checked below skips provider
                    // sign-out, but the local logout still runs.
                    val loginMethod =
                        PreferencesHelper.getString("login_method", "")
                    response.data?.result?.message?.let {
                        if (loginMethod == "login_method_google") {
                            val googleSignInClient = GoogleSignIn.getClient(
                                activity, GoogleSignInOptions.DEFAULT_SIGN_IN
                            )
                            // Sign-out runs asynchronously with an empty completion listener, so
                            // the steps below do not wait for it.
                            googleSignInClient.signOut().addOnCompleteListener {
                            }
                        } else if (loginMethod == "login_method_azure") {
                            // The Azure sign-out itself happens in MsalInitListener once the
                            // client has been created.
                            PublicClientApplication.createSingleAccountPublicClientApplication(
                                activity, R.raw.auth_config_single_account, MsalInitListener(activity)
                            )
                        }
                        activity.showToast(message = it)
                    } ?: activity.showToast(message = "User logged out successfully")

                    // The language is read before the clear so it can be written back and kept
                    // after logout.
                    val language = PreferencesHelper.getString(
                        "selected_language_code", "en"
                    )
                    PreferencesHelper.preferences.edit().clear().putString(
                        "selected_language_code", language
                    ).apply()
                    UpSkillApp.getInstance().token = null
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    // finishAffinity closes the profile screen and the activities below it in the
                    // task, so Back cannot return to them.
                    activity.finishAffinity()
                }
                else -> {}
            }
        }
    }
}
