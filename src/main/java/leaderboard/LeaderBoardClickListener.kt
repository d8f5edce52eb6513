/*
 * Handles clicks on the leaderboard screen. Action 0 finishes the activity, and any other action
 * shows the activity's popup window if one is set.
 */
package leaderboard

import android.view.View
import com.syrenor.upskill.view.profile.update.LeaderBoardActivity

class LeaderBoardClickListener(
    private val activity: LeaderBoardActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.popupWindow?.show()
            }
        }
    }
}
