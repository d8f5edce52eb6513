/*
 * Share-result callback: JSON success goes to the host's listener with an AuthRequiredListener for
 * retrying, and failure dismisses the fragment's loading state.
 */
package app.base.fragment

import app.listeners.JsonResultCallback
import com.google.gson.JsonObject

class AchievementResponseListener (private val fragment: AchievementFragment) : JsonResultCallback {
    override fun onSuccess(`object`: JsonObject) {
        fragment.listener?.handleResponse(`object`, AuthRequiredListener(fragment))
    }

    override fun onFailure() {
        fragment.dismissLoading()
    }
}
