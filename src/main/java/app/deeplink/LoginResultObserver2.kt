/*
 * Observes sign-in results for the login screen and handles them the same way for two login
 * methods picked by role: GOOGLE, or any other value for the legacy login. Success stores the
 * response tagged with that method, reapplies the saved app language and continues to the pending
 * deep link. Errors clear loading and show either the server message or the generic text. INACTIVE
 * instead sets the loading state to true without a toast. Only the Google path then signs out of
 * the Google client, and loading shows the spinner.
 */
package app.deeplink

import android.util.Log
import androidx.lifecycle.Observer
import app.data.Resource
import app.data.Status
import R.MultiRoleHelper
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.setAppLanguage
import com.google.android.gms.tasks.OnCompleteListener
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LoginResponse
import com.syrenor.upskill.view.login.LoginActivity

class LoginResultObserver2(
    private val activity: LoginActivity,
    private val role: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (role) {
            GOOGLE -> {
                // A null emission falls through the if and does nothing.
                val resource = value as Resource<ApiResponse<LoginResponse>>?

                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            activity.authViewModel.errorState.postValue(true)
                            activity.dismissLoading()

                            val response = resource.data?.result
                            if (response != null) {
                                // Stored with login_method_google, where the other branch passes
                                // login_method_legacy.
                                CommonUtils.storeLoginResponse(
                                    response,
                                    "login_stand_alone",
                                    "login_method_google"
                                )
                                response.language?.let {
                                    Log.d("FileUtils", "adAuth: $it")
                                    // As in the legacy branch, the language applied is the stored
                                    // selected_language_code with "en" as fallback;
                                    // response.language only gates the call.
                                    setAppLanguage(activity, PreferencesHelper.getString("selected_language_code","en" ))

                                }
                            }

                            // Reached whether or not the response had a result.
                            activity.handleDeepLink()
                        }

                        Status.ERROR -> {
                            activity.authViewModel.errorState.postValue(true)
                            activity.dismissLoading()
                            val error = resource.error

                            if (error?.message?.isNotEmpty() == true) {
                                // INACTIVE shows no toast and sets the loading state to true.
                                if (error.message == "INACTIVE") {
                                    activity.updateLoadingState(true)
                                } else {
                                    CommonUtils.showToast(activity, error.message)
                                    activity.updateLoadingState(false)
                                }
                            } else {
                                CommonUtils.showToast(
                                    activity,
                                    activity.getString(R.string.something_wents_wrong)
                                )
                                activity.updateLoadingState(false)
                            }

                            // Google sign-out runs after every error, INACTIVE included; its
                            // completion goes to MultiRoleHelper(2), cast to
                            // OnCompleteListener<Void>.
                            activity.googleSignInClient.signOut()
                                .addOnCompleteListener(
                                    MultiRoleHelper(2) as OnCompleteListener<Void>
                                )
                        }

                        Status.LOADING -> {
                            activity.showLoading()
                        }

                        else -> {}
                    }
                }
            }

            else -> {
                // Here a null emission returns at once.
                val resource = value as Resource<ApiResponse<LoginResponse>>? ?: return

                when (resource.status) {
                    Status.SUCCESS -> {
                        activity.authViewModel.errorState.postValue(true)
                        activity.dismissLoading()

                        val response = resource.data?.result
                        if (response != null) {
                            CommonUtils.storeLoginResponse(
                                response,
                                "login_stand_alone",
                                "login_method_legacy"
                            )
                            response.language?.let {
                                // Unlike the Google branch, nothing is logged before the language
                                // is applied.
                                setAppLanguage(activity, PreferencesHelper.getString("selected_language_code","en" ))
                            }
                        }

                        activity.handleDeepLink()
                    }

                    Status.ERROR -> {
                        // errorState is posted true on failures and successes alike.
                        activity.authViewModel.errorState.postValue(true)
                        activity.dismissLoading()
                        val error = resource.error

                        if (error?.message?.isNotEmpty() == true) {
                            if (error.message == "INACTIVE") {
                                activity.updateLoadingState(true)
                                // The early return means INACTIVE skips the toast; this branch
                                // performs no sign-out on any error.
                                return
                            }
                            CommonUtils.showToast(activity, error.message)
                            activity.updateLoadingState(false)
                        } else {
                            activity.updateLoadingState(false)
                            CommonUtils.showToast(
                                activity,
                                activity.getString(R.string.something_wents_wrong)
                            )
                        }
                    }

                    Status.LOADING -> {
                        activity.showLoading()
                    }

                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Only 0 selects the Google path; every other role value is treated as legacy.
         */
        const val GOOGLE = 0
    }
}
