/*
 * Applies achievement request statuses to the activity in the same way as
 * AchievementsStateObserver. LOADING calls show() and ERROR calls dismiss(). SUCCESS calls
 * dismiss() and passes the result list to setupAdapter.
 */
package app.hilt.entrypoints

import app.data.Resource
import app.data.ResponseStatus
import com.syrenor.upskill.model.Achievement
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.view.profile.AchievementsActivity

class AchievementsStateResultHandler(
    private val achievementsActivity: AchievementsActivity
) : (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        // A null resource gives a null status, which falls to the empty else branch, so nothing
        // happens.
        when (resource?.status) {
            ResponseStatus.SUCCESS -> {
                achievementsActivity.dismiss()
                (resource.data as ApiResponse<*>?)?.let { response ->
                    (response.result as ArrayList<Achievement>?)?.let {
                        achievementsActivity.setupAdapter(it)
                    }
                }
            }

            ResponseStatus.ERROR -> {
                achievementsActivity.dismiss()
            }

            ResponseStatus.LOADING -> {
                achievementsActivity.show()
            }

            else -> {}
        }
    }
}
