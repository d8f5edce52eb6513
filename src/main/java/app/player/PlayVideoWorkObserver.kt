/*
 * Reacts to WorkManager updates: each succeeded entry makes the activity's timer view model delete
 * the course time stored under this observer's index.
 */
package app.player

import androidx.work.WorkInfo

import com.syrenor.upskill.view.video.PlayVideoActivity

class PlayVideoWorkObserver(private val activity: PlayVideoActivity, private val index:Int) :  Function1<List<WorkInfo>?, Unit> {
    override fun invoke(workInfos: List<WorkInfo>?) {
        // A null list does nothing, and several succeeded entries repeat the delete.
        workInfos?.forEach { workInfo ->
            when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                    workInfo.outputData.getString("resultKey")
                    activity.timerViewModel.deleteCourseTimeBySecondaryID(index)
                }
                else->{}
            }
        }
    }

}
