package app.auth

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.network.ConnectivityNetworkObserver
import app.observers.LiveDataCallback
import app.network.NetworkObserver
import app.util.CommonUtils
import app.util.DialogHelper
import app.util.LoadingDialogFragment
import app.util.PreferencesHelper
import app.util.createLocalizedContext

@SuppressLint("Registered")
open class BaseActivity(activityTag: String) : AppCompatActivity(), NetworkObserver.NetworkListener {
    private var loadingDialog: LoadingDialogFragment? = null
    var receiverHandled = false

    companion object {
        var suppressReceiver = false
    }

    override fun attachBaseContext(newBase: Context?) {
        Log.d("FileUtils", "attachBaseContext: $newBase")
        // The copy keeps the base context's own configuration unchanged while the font scale is
        // forced to 1.0.
        val newConfig = Configuration(newBase?.resources?.configuration)
        // lock the font scale to 1.0
        newConfig.fontScale = 1.0f
        // apply any overridden configuration
        applyOverrideConfiguration(newConfig)
        // The stored value is only the night-mode bits of uiMode, written on every attach so it
        // matches the mode this activity started in.
        val nightMode: Int = newConfig.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)
        val editor: SharedPreferences.Editor = PreferencesHelper.preferences.edit()
        editor.putInt("dark_mode_value", nightMode)
        editor.apply()

        // wrap the base context with the localized context
        val selectedLanguageCode = PreferencesHelper.getString("selected_language_code", "en")
        // A null newBase passes null to super; otherwise the stored language code, defaulting to
        // "en", is applied.
        val localizedContext = newBase?.let { it.createLocalizedContext(selectedLanguageCode.toString()) }
        super.attachBaseContext(localizedContext)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val nightMode: Int = newConfig.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)
        val editor: SharedPreferences.Editor = PreferencesHelper.preferences.edit()
        editor.putInt("dark_mode_value", nightMode)
        editor.apply()
        // Every change delivered here rebuilds the activity, so attachBaseContext runs again and
        // reapplies the font scale and language.
        recreate()
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // The flag is set before any dialog is shown and is cleared by the dialog's
            // callback or a suppressed event, so repeated broadcasts raise at most one dialog.
            if (!receiverHandled) {
                receiverHandled = true

                // Check if we should ignore this event
                if (suppressReceiver) {
                    // suppressReceiver lives in the companion object, so it is shared by all
                    // instances and consumed by the first receiver that sees it.
                    suppressReceiver = false
                    receiverHandled = false
                    return
                }

                try {
                    // DialogHelper reads this static activity reference, so it must be set before
                    // show_InfoDialog.
                    DialogHelper.mContext = this@BaseActivity
                    DialogHelper().showInfoDialog(LiveDataCallback(this@BaseActivity, 5))
                } catch (e: Exception) {
                    CommonUtils.toast
                }
            }
        }
    }

    // Lazily init the observer (only once, when first accessed)
    private val networkObserver by lazy {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        ConnectivityNetworkObserver(cm)
    }

    override fun onStateChanged(state: NetworkObserver.NetworkState2) {
        // No reaction to connectivity changes here
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        // Also unregistered in onPause; unregistering again here is harmless.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onPause() {
        loadingDialog?.dismiss()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onPause()
    }

    override fun onResume() {
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("auth_receiver_action"))
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // start watching when this Activity becomes visible
        networkObserver.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        // stop watching when the Activity is no longer visible
        networkObserver.removeListener(this)
    }

    /** The loading dialog under the names the screens call. */
    fun showLoading() = show()
    fun dismissLoading() = dismiss()
    fun hideLoading() = dismiss()

    fun dismiss() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show() {
        try {
            // Dismiss any existing dialog
            LoadingDialogFragment.instance?.dismiss()

            // Create and show a new loading dialog
            val dialog = LoadingDialogFragment()
            LoadingDialogFragment.instance = dialog
            loadingDialog = dialog
            loadingDialog?.show(supportFragmentManager, "loading")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
