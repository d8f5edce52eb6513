/*
 * Handles the two callbacks of the splash account check, chosen by action. With action 0 it
 * receives the stored accounts and, if there are any, shows an account picker whose choice goes to
 * SplashRouteLambda. Any other action receives a Boolean and, when true, sends the pending device
 * token to the chosen user's validate-token endpoint. It then hands the resulting LiveData to
 * ValidateTokenResultHandler through FunctionObserverAdapter.
 */
package splash.callbacks

import app.api.ApiConstants
import app.data.callAPI
import app.login.data.AuthenticateInfinceLambda
import app.util.DialogHelper
import app.util.PreferencesHelper
import com.google.gson.JsonObject
import com.syrenor.upskill.model.UpSkillUser
import com.syrenor.upskill.utils.app.UpSkillApp
import com.syrenor.upskill.view.splash.SplashScreen
import finlog.FinLog

class AccountValidationLambda(private val splashScreen: SplashScreen, private val action: Int) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        val context = splashScreen
        when (action) {
            0 -> {
                // An empty list falls through without any dialog or navigation.
                val accounts = t as ArrayList<UpSkillUser>
                FinLog.log(context.tag, "account details" + accounts.size)
                if (accounts.size > 0) {
                    DialogHelper.mContext = context
                    DialogHelper().showAccountPicker(accounts, true, SplashRouteLambda(0, context, accounts))
                }
            }

            else -> {
                if ((t as Boolean)) {
                    // selectedUser must already be set, as SplashRouteLambda does on a pick;
                    // otherwise !! throws.
                    val user = context.viewModel.selectedUser!!
                    val token = context.viewModel.pendingData
                    FinLog.log(context.tag, "validate token api called")
                    FinLog.writeLog(context.tag, "${ApiConstants.BASE_URL}mobile/validate-token")
                    // The app token is switched to the chosen user before the call is made.
                    UpSkillApp.getInstance().token = user.token
                    PreferencesHelper.putString("login_infince_pkg", user.infincePackageId)
                    val url: String? = user.baseUrl + "/skilllake/skilllakeapi/api/mobile/validate-token"
                    val requestBody = JsonObject()
                    requestBody.addProperty("device_token", token)
                    requestBody.addProperty("device_platform", "android")
                    val liveData = url?.let {
                        callAPI { AuthenticateInfinceLambda(context.viewModel.repository, it, requestBody)() }
                    }
                    liveData?.observe(context, FunctionObserverAdapter(ValidateTokenResultHandler(context, user)))
                }
            }
        }
    }
}
