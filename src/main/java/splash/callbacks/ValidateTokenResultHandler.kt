/*
 * Handles the validate-token result for the chosen account. On data it saves the account's base
 * URL, applies the server's language or schedules the next UI step, and stores the login response.
 * On failure it hides loading, logs the code and error body and shows a toast; the remaining
 * status shows loading. A null emission is ignored.
 */
package splash.callbacks

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.data.Resource
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.UiActionRunnable
import app.util.createLocalizedContext
import com.google.gson.Gson
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LoginResponse
import com.syrenor.upskill.model.UpSkillUser
import com.syrenor.upskill.view.splash.SplashScreen
import finlog.FinLog

class ValidateTokenResultHandler(private val splashScreen: SplashScreen, private val user: UpSkillUser) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val result = value as Resource<ApiResponse<*>>?
        if (result != null) {
            when (result.status.ordinal) {
                0 -> {
                    val apiResponse = result.data
                    val response = apiResponse?.result as LoginResponse?
                    if (response != null) {
                        PreferencesHelper.putString("infince_base_url", user.baseUrl)
                        // Example: stored "en" and response "fr" localizes and recreates; a null
                        // language also differs, so the screen is recreated without localizing.
                        if (response.language != PreferencesHelper.getString("selected_language_code", "en")) {
                            response.language?.let { splashScreen.createLocalizedContext(it) }
                            splashScreen.recreate()
                        } else {
                            // When the language already matches, UiActionRunnable with code 12
                            // runs on the main thread after 500 ms.
                            Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(splashScreen, 12), 500)
                        }
                        // Runs in both branches, right after recreate or the delayed post is
                        // requested.
                        CommonUtils.storeLoginResponse(response, "login_infince", "login_method_infince")
                    }
                }

                1 -> {
                    splashScreen.dismissLoading()
                    FinLog.log(splashScreen.tag, "validate token error code:" + result.code)
                    FinLog.writeLog(splashScreen.tag, "validate token error response:" + Gson().toJson(result.error))
                    val msg = splashScreen.getString(R.string.txt_something_went_wrong)
                    if (msg != null) Toast.makeText(splashScreen, msg, Toast.LENGTH_LONG).show()
                }

                2 -> {
                    splashScreen.showLoading()
                }
            }
        }
    }
}
