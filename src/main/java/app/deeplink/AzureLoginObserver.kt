/*
 * Observes two kinds of LiveData for the login screen, and the role passed in picks which one.
 * With POSITION it moves the input cursor, and with any other role it drives the Azure sign-in
 * result. A successful login stores the response tagged as an Azure stand-alone login, reapplies
 * the saved app language and then continues to the pending deep link. A failed one clears loading,
 * reports the error or the inactive state, and signs the single MSAL account out, while a loading
 * state shows the spinner.
 */
package app.deeplink

import android.util.Log
import androidx.lifecycle.Observer
import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.setAppLanguage
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LoginResponse
import com.syrenor.upskill.view.login.LoginActivity

class AzureLoginObserver(
    private val activity: LoginActivity,
    private val role: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (role) {
            POSITION -> {
                // In this role the emitted value must be a non-null Boolean, or the cast throws.
                val updated = value as Boolean

                // Moves the cursor to the end of the input field
                if (updated && activity.binding?.inputField?.length() != null) {
                    val pos = activity.binding?.inputField?.length()
                    activity.binding?.inputField?.setSelection(pos ?: return)
                }
            }

            else -> {
                // A null emission returns without touching the screen.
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
                                "login_method_azure"
                            )
                            response.language?.let {
                                Log.d("FileUtils", "adAuth: $it")
                                // The language applied is the stored selected_language_code,
                                // falling back to "en", not response.language itself; the
                                // response's language only decides whether this runs.
                                setAppLanguage(activity, PreferencesHelper.getString("selected_language_code","en" ))
                            }
                        }

                        // Runs even when the response carries no result.
                        activity.handleDeepLink()
                    }

                    Status.ERROR -> {
                        activity.authViewModel.errorState.postValue(true)
                        activity.dismissLoading()
                        val error = resource.error

                        if (error?.message?.isNotEmpty() == true) {
                            // An INACTIVE error shows no toast and calls updateLoadingState(true)
                            // instead of false.
                            if (error.message == "INACTIVE") {
                                activity.updateLoadingState(true)
                            } else {
                                CommonUtils.showToast(
                                    activity,
                                    error.message
                                )
                                activity.updateLoadingState(false)
                            }
                        } else {
                            activity.updateLoadingState(false)
                            CommonUtils.showToast(
                                activity,
                                activity.getString(R.string.something_wents_wrong)
                            )
                        }
                        // Sign-out follows every error, INACTIVE included.
                        activity.mSingleAccountApp.signOut(SignOutListener())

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
        const val POSITION = 0
    }
}
