/*
 * For each succeeded WorkManager entry, deletes the stored course time matching this index through
 * the video's timer view model; other states and a null list are ignored.
 */
package app.player

import androidx.work.WorkInfo

import com.syrenor.upskill.view.video.PlayVimeoVideo

class VimeoWorkObserver(private val video: PlayVimeoVideo, private val index:Int) :  Function1<List<WorkInfo>?, Unit> {
    override fun invoke(workInfos: List<WorkInfo>?) {
        workInfos?.forEach { workInfo ->
            when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                    workInfo.outputData.getString("resultKey")
                    video.timerViewModel.deleteCourseTimeBySecondaryID(index)
                }
                else->{}
            }
        }
    }

}
