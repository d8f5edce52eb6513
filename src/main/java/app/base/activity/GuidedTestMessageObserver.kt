/*
 * Reacts to a guided test LiveData: mode 0 shows each emitted string as a toast, and any other
 * mode closes the test when the value is true.
 */
package app.base.activity

import androidx.lifecycle.Observer
import com.syrenor.upskill.view.learn.LearnActivity
import com.syrenor.upskill.view.test.GuidedTestActivity
import app.util.CommonUtils

/**
 * Observer for test messages and test completion.
 */
class GuidedTestMessageObserver(
    val activity: GuidedTestActivity,
    val mode: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val message = value as String?
                CommonUtils.showToast(activity, message)
            }
            else -> {
                if (value as Boolean) {
                    // LearnActivity is finished before this activity finishes itself.
                    LearnActivity.finishLearnActivity()
                    activity.finish()
                }
            }
        }
    }
}
