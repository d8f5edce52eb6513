/*
 * Receives the outcome of preparing an achievement post and updates the achievements screen. A
 * failed share clears the selected row. If the content or the id is missing, the content panel is
 * hidden, with a toast only when the share reported success. Otherwise the course name, the post
 * id and a new LinkedinShareHelper for the content are stored on the activity, and the panel is
 * shown.
 */
package app.hilt.entrypoints

import android.view.View
import app.util.CommonUtils
import app.util.LinkedinShareHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.view.profile.AchievementsActivity

class ProfileUpdateCallback(private val achievementsActivity: AchievementsActivity) :
        (String?, String?, String?, Boolean) -> Unit {

    override fun invoke(
            postContent: String?,
            postId: String?,
            courseName: String?,
            isShareSuccessful: Boolean
    ) {
        if (!isShareSuccessful) {
            achievementsActivity.adapter?.let {
                it.selectedPosition = -1
                it.notifyDataSetChanged()
            }
        }
        // Both checks can apply: a failed share with content present clears the selection but
        // still shows the panel.
        if (postContent.isNullOrEmpty() || postId.isNullOrEmpty()) {
            achievementsActivity.binding?.includedLayout?.contentLayout?.visibility = View.GONE
            if (isShareSuccessful) {
                CommonUtils.showToast(
                        achievementsActivity,
                        achievementsActivity.getString(R.string.post_creating_failed)
                )
            }
        } else {
            achievementsActivity.achievementName = courseName
            achievementsActivity.achievementId = postId
            achievementsActivity.linkedinShareHelper =
                    LinkedinShareHelper(achievementsActivity, postContent)
            achievementsActivity.binding?.includedLayout?.contentLayout?.visibility = View.VISIBLE
        }
    }
}
