/*
 * When the host reports that authorization is required, repeats the share using the fragment's
 * stored helper and shareUrl.
 */
package app.base.fragment

import app.listeners.JsonResponseListener

class AuthRequiredListener(private val fragment: AchievementFragment) : JsonResponseListener.AuthRequiredListener {
    override fun authRequired() {
        fragment.linkedinShareHelper?.share(fragment.shareUrl, AchievementResponseListener(fragment))
    }

}
