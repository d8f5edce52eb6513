/*
 * Receives the JSON outcome of a share attempt. On success it calls show() on the activity, posts
 * the JSON through the course repository and hands each status update to PostResultHandler,
 * observed on the activity's lifecycle. On failure it only calls dismiss().
 */
package app.hilt.entrypoints

import app.listeners.JsonResultCallback
import com.google.gson.JsonObject
import com.syrenor.upskill.view.course.FunctionObserver
import com.syrenor.upskill.view.profile.AchievementsActivity

class AchievementsPostCallback(private val achievementsActivity: AchievementsActivity) :
    JsonResultCallback {
    override fun onSuccess(jsonObject: JsonObject) {
        achievementsActivity.show()
        achievementsActivity.viewModel
            .courseRepository
            .shareToLinkedIn(jsonObject)
            .observe(
                achievementsActivity,
                FunctionObserver(PostResultHandler(achievementsActivity))
            )
    }

    override fun onFailure() {
        achievementsActivity.dismiss()
    }

}
