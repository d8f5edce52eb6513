/*
 * Applies three TestActivity state streams to the screen. Kind 0 shows the current item number in
 * the title, and kind 1 closes the test once it is finished. Any other kind marks it completed and
 * calls startTimerService(false).
 */
package app.base.activity

import androidx.lifecycle.Observer
import com.syrenor.upskill.R
import com.syrenor.upskill.view.learn.LearnActivity
import com.syrenor.upskill.view.test.TestActivity

class TestStateObserver(
    private val activity: TestActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val currentItem = value as Int?
                val binding = activity.binding
                // A null item is shown as the text "null".
                binding?.titleView?.text = currentItem.toString()
            }
            1 -> {
                val isFinished = value as Boolean?
                if (isFinished!!) {
                    LearnActivity.instance?.onNavigateBack()
                    activity.finish()
                }
            }
            else -> {
                val isTestSubmitted = value as Boolean?
                if (isTestSubmitted!!) {
                    val binding = activity.binding
                    binding?.statusView?.text = activity.getString(R.string.completed)
                    // Called with false once the test has been submitted.
                    activity.startTimerService(false)
                }
            }
        }
    }
}
