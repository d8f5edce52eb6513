/*
 * When run, subscribes the host activity to WorkManager's LiveData of work states for a tag, tied
 * to the host's lifecycle. Mode 0 uses the TestActivity's targetPackage tag with a
 * TestWorkInfoCallback. Any other mode uses the PlayVimeoVideo's workTag with a VimeoWorkObserver.
 * Both callbacks are given position.
 */
package app.base.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.work.WorkManager
import app.player.VimeoWorkObserver
import com.syrenor.upskill.view.test.TestActivity
import com.syrenor.upskill.view.video.PlayVimeoVideo

class WorkInfoObserverRunnable(
    private val host: AppCompatActivity,
    private val position: Int,
    private val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // The host must match the mode; otherwise this cast throws ClassCastException.
                val testActivity = host as TestActivity
                // Every run registers another observer, so running this twice delivers each change
                // twice.
                WorkManager.getInstance(testActivity).getWorkInfosByTagLiveData(
                    testActivity.targetPackage
                ).observe(
                    testActivity,
                    com.syrenor.upskill.view.course.FunctionObserver(
                        TestWorkInfoCallback(testActivity, position)
                    ),
                )
            }

            else -> {
                val playVimeoVideo = host as PlayVimeoVideo
                WorkManager.getInstance(playVimeoVideo).getWorkInfosByTagLiveData(
                    playVimeoVideo.workTag
                ).observe(
                    playVimeoVideo,
                    PlayVimeoVideo.FunctionObserver(
                        VimeoWorkObserver(playVimeoVideo, position)
                    ),
                )
            }
        }
    }

}
