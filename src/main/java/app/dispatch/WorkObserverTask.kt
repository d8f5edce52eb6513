package app.dispatch

import android.view.View
import androidx.work.WorkManager
import app.player.PlayVideoWorkObserver
import app.player.YoutubeWorkObserver
import app.base.activity.TestResultWorkCallback
import com.syrenor.upskill.view.test.TestResultActivity
import com.syrenor.upskill.view.update.UpdateActivity
import com.syrenor.upskill.view.video.PlayVideoActivity
import com.syrenor.upskill.view.video.PlayYoutubeActivity

/**
 * Runs one of five actions chosen by type. Types 0, 1, 3 and the default attach a WorkManager
 * observer to the screen's work tag. Type 2 updates UpdateActivity's progress views. data must
 * match the type, or the cast throws ClassCastException.
 */
class WorkObserverTask(
    private val successCount: Int,
    private val type: Int,
    private val data: Any
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Bound to viewLifecycleOwner, so the observer goes away with the fragment's view.
                // requireContext throws if the fragment is detached, and the catch absorbs that.
                val self = data as ContentFragment
                try {
                    WorkManager.getInstance(self.requireContext())
                        .getWorkInfosByTagLiveData(self.appPackage).observe(self.viewLifecycleOwner, FunctionObserver(AssignedSnippetUserListCall(self, successCount)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val this_ = data as TestResultActivity
                WorkManager.getInstance(this_)
                    .getWorkInfosByTagLiveData(this_.workTag).observe(this_, com.syrenor.upskill.view.course.FunctionObserver(TestResultWorkCallback(this_, successCount)))
            }
            2 -> {
                val this_ = data as UpdateActivity
                // successCount is shown as a percent. The title appears only at exactly 100. With
                // no binding, nothing changes.
                this_.binding?.progressBar?.progress = successCount
                this_.binding?.messageText?.text =
                    "$successCount %"
                if (successCount == 100) {
                    this_.binding?.titleText?.visibility = View.VISIBLE
                }
            }
            3 -> {
                val this_ = data as PlayVideoActivity
                WorkManager.getInstance(this_)
                    .getWorkInfosByTagLiveData(this_.standalonePackageName).observe(this_, PlayVideoActivity.FunctionObserverAdapter(PlayVideoWorkObserver(this_, successCount)))
            }
            else -> {
                // Any type outside 0 to 3 ends up here.
                val this_ = data as PlayYoutubeActivity
                WorkManager.getInstance(this_)
                    .getWorkInfosByTagLiveData(this_.appPackage).observe(this_, PlayYoutubeActivity.FunctionObserverAdapter(YoutubeWorkObserver(this_, successCount)))
            }
        }
    }
}
