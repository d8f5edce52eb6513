/*
 * Reacts to the status of the request that posts an achievement. LOADING calls show(), and SUCCESS
 * calls dismiss() and shows a success toast. ERROR calls dismiss() and then either retries the
 * share or shows a failure toast. A retry passes a new AchievementsPostCallback, which sends its
 * outcome back to this handler.
 */
package app.hilt.entrypoints

import android.util.Log
import app.data.Resource
import app.data.ResponseStatus
import app.util.CommonUtils
import com.torletor.linkedin.Linkedin
import com.syrenor.upskill.R
import com.syrenor.upskill.view.profile.AchievementsActivity

class PostResultHandler(
    private val achievementsActivity: AchievementsActivity
) : (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        when (resource?.status) {
            ResponseStatus.SUCCESS -> {
                achievementsActivity.dismiss()
                Log.e("post success", "post success")
                CommonUtils.showToast(
                    achievementsActivity,
                    achievementsActivity.getString(R.string.linkedin_success)
                )
            }

            ResponseStatus.ERROR -> {
                achievementsActivity.dismiss()
                // The match is exact and case-sensitive. A null error or a null message compares
                // unequal and leads to the failure toast.
                if (resource.error?.message.equals("Linkedin auth failed.", false)) {
                    // Expired LinkedIn session: log out and share again
                    Linkedin.logoutLinkedIn(achievementsActivity.applicationContext)
                    // If no share helper is set, nothing is retried and no toast is shown.
                    achievementsActivity.linkedinShareHelper?.share(
                        achievementsActivity.achievementName,
                        AchievementsPostCallback(achievementsActivity)
                    )
                } else {
                    CommonUtils.showToast(
                        achievementsActivity,
                        achievementsActivity.getString(R.string.linkedin_failed)
                    )
                }
            }

            ResponseStatus.LOADING -> {
                achievementsActivity.show()
            }

            else -> {}
        }
    }
}
