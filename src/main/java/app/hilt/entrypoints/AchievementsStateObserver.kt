/*
 * Turns each status update of the achievements request into calls on the activity. LOADING calls
 * show() and ERROR calls dismiss(). SUCCESS calls dismiss() and then hands the achievement list to
 * setupAdapter. A null update and any other status are ignored.
 */
package app.hilt.entrypoints

import app.data.Resource
import app.data.ResponseStatus
import com.syrenor.upskill.model.Achievement
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.view.profile.AchievementsActivity

class AchievementsStateObserver(
    private val achievementsActivity: AchievementsActivity
) : (Resource<*>?) -> Unit {

    override fun invoke(t: Resource<*>?) {
        t?.let { data ->
            when (data.status) {
                ResponseStatus.SUCCESS -> {
                    achievementsActivity.dismiss()
                    (data.data as ApiResponse<*>?)?.let { response ->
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
}
