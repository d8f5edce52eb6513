/*
 * Splash callbacks chosen by action, each taking a Boolean. Action 0 shows a one-button dialog
 * whose result goes to SplashActionLambda(0), 1 shows or hides loading, and any other action loads
 * accounts for a single key.
 */
package splash.callbacks

import app.util.DialogHelper
import com.syrenor.upskill.view.splash.SplashScreen

class SplashCheckLambda(private val splashScreen: SplashScreen, private val action: Int) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (action) {
            0 -> {
                if ((t as Boolean)) {
                    // The helper's context is assigned before a DialogHelper is created to show
                    // the dialog.
                    DialogHelper.mContext = splashScreen
                    DialogHelper().showSingleButtonDialog(SplashActionLambda(splashScreen, 0))
                }
            }

            1 -> {
                if ((t as Boolean)) {
                    splashScreen.showLoading()
                } else {
                    splashScreen.dismissLoading()
                }
            }

            else -> {
                if ((t as Boolean)) {
                    val viewModel = splashScreen.viewModel
                    val list = ArrayList<String>()
                    // The key is a fixed prefix joined to the view model's packageIdValue; the
                    // list always holds that one entry.
                    list.add("332eebba35a45de783bbc7e9b0be66ca_" + viewModel.packageIdValue)
                    viewModel.loadAccounts(splashScreen, list)
                }
            }
        }
    }
}
