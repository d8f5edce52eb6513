/*
 * Routes clicks on the achievements screen by an integer fixed at construction: 0 goes back
 * through the activity, and any other value deselects the current achievement and hides the
 * content panel.
 */
package app.hilt.entrypoints

import android.view.View
import com.syrenor.upskill.view.profile.AchievementsActivity

class AchievementsClickListener(
    private val achievementsActivity: AchievementsActivity,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                achievementsActivity.onBackPressed()
            }

            else -> {
                // Clear the selected achievement
                achievementsActivity.adapter?.let {
                    it.selectedPosition = -1
                    // A full refresh is used because the row that was selected before is not known
                    // here.
                    it.notifyDataSetChanged()
                }
                achievementsActivity.binding?.includedLayout?.contentLayout?.visibility = View.GONE
            }
        }
    }
}
