/*
 * Serves as a callback for two profile-screen events, chosen by kind. Kind 0 takes the Animator of
 * a finished fade-in, then shows the badge layout and swaps the left and right icons. Any other
 * kind takes a number as a logout dialog choice.
 */
package leaderboard

import android.animation.Animator
import android.view.View
import com.syrenor.upskill.view.profile.update.ProfileActivity
import androidx.lifecycle.Observer
import app.data.callAPI

class ProfileStateHandler(private val activity: ProfileActivity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> onFadeInEnd(arg as Animator)
            else -> onLogoutDialogChoice((arg as Number).toInt())
        }
    }

    private fun onLogoutDialogChoice(state: Int) {
        when (state) {
            // Only choice 100 starts logout, and its API result is observed with
            // LogoutResultHandler; any other value does nothing.
            100 -> {
                callAPI { activity.viewModel.repository.logoutUser() }
                    .observe(activity, Observer(LogoutResultHandler(activity)))
            }
        }
    }

    private fun onFadeInEnd(animation: Animator) {
        with(activity) {
            binding?.itemInclude?.badgeBinding?.rootLayout?.visibility = View.VISIBLE
            binding?.itemInclude?.rightIcon?.visibility = View.VISIBLE
            binding?.itemInclude?.leftIcon?.visibility = View.GONE
        }
    }
}
