/*
 * Handles WorkManager updates for a YouTube activity: on success it deletes course time by index
 * and logs the result string, and it logs running and failed states.
 */
package app.player

import android.util.Log

import androidx.work.WorkInfo

import com.syrenor.upskill.view.video.PlayYoutubeActivity

class YoutubeWorkObserver(private val activity: PlayYoutubeActivity, private val index:Int) :Function1<List<WorkInfo>?, Unit> {
    override fun invoke(workInfos: List<WorkInfo>?) {
        workInfos?.forEach { workInfo ->
            when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                    // Null when the worker put no "resultKey" in its output, which then logs as
                    // "null".
                    val resultData = workInfo.outputData.getString("resultKey")
                    activity.timerViewModel.deleteCourseTimeBySecondaryID(index)
                    Log.d("WorkManager", "Worker succeeded with result: $resultData")
                }
                WorkInfo.State.RUNNING -> Log.d("WorkManager", "Worker is running")
                WorkInfo.State.FAILED -> Log.d("WorkManager", "Worker failed")
                else->{}
            }
        }
    }

}
