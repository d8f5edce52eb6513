/*
 * Handles three kinds of click on the profile screen, chosen by kind. Kind 0 toggles the badge
 * panel with a fade in or a fade out, kind 1 opens LeaderBoardActivity for the group stored by
 * LeaderBoardRankObserver, and any other kind acts as back.
 */
package leaderboard

import android.content.Intent
import android.view.View
import app.util.CommonUtils
import app.observers.ViewObserverLambda
import com.syrenor.upskill.view.profile.update.LeaderBoardActivity
import com.syrenor.upskill.view.profile.update.ProfileActivity

class ProfileClickListener(private val activity: ProfileActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // languageChanged records whether the panel was last faded in, so each click
                // reverses the one before it; the flag is set after the fade in starts and cleared
                // before the fade out starts.
                if (!activity.languageChanged) {
                    activity.binding?.itemInclude?.badgeBinding?.rootLayout?.let {
                        CommonUtils.fadeIn(
                            it, 200, ProfileStateHandler(activity, 0)
                        )
                    }
                    activity.languageChanged = true
                } else {
                    activity.languageChanged = false
                    activity.binding?.itemInclude?.badgeBinding?.rootLayout?.let {
                        CommonUtils.fadeOut(it, 200, ViewObserverLambda(activity, 10))
                    }
                }
            }
            1 -> {
                val intent = Intent(activity, LeaderBoardActivity::class.java)
                intent.putExtra("type", "parent-group")
                // currentGroup and leaderBoardRank stay null until a leaderboard success with data
                // has arrived.
                intent.putExtra("leaderBoard", activity.currentGroup)
                intent.putExtra("leaderBoardRank", activity.leaderBoardRank)
                activity.startActivity(intent)

            }
            else -> {
                activity.onBackPressed()
            }
        }
    }


}
