/*
 * Applies one timer tick to TestActivity's views and state. It shows the formatted time, records
 * timeRemaining, blinks the display in red once a countdown drops under the warning threshold, and
 * calls onTimeUp when told the timer has finished.
 */
package app.base.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.syrenor.upskill.R
import com.syrenor.upskill.view.test.TestActivity

class TestTimerUpdater(
    private val activity: TestActivity,
    private val timeRemainingInMillis: Long,
    private val isCountdown: Boolean,
    private val isTimerFinished: Boolean,
) : Runnable {

    override fun run() {

        // Update time view UI
        activity.binding?.timeView?.text =
            activity.testViewModel.formatDuration(timeRemainingInMillis)

        if (isCountdown) {
            // In countdown mode this stores totalTime minus the given value, e.g. 600,000 −
            // 150,000 = 450,000 ms; it stays null while totalTime is unset.
            val remainingTime = activity.totalTime?.minus(timeRemainingInMillis)

            activity.timeRemaining = remainingTime?.let {
                activity.testViewModel.formatDuration(it)
            }
            if (timeRemainingInMillis < activity.warningThresholdMs) {

                activity.binding?.timeView?.setTextColor(
                    ContextCompat.getColor(activity, R.color.fire_engine_red)
                )
                activity.binding?.timeView?.visibility =
                    if (activity.isBlinkOn) View.VISIBLE else View.INVISIBLE
                // Flipping isBlinkOn on each tick alternates between visible and invisible, which
                // makes the red time blink.
                activity.isBlinkOn = !activity.isBlinkOn
            }
        } else {
            activity.timeRemaining = activity.testViewModel.formatDuration(timeRemainingInMillis)
        }

        if (isTimerFinished) {
            activity.onTimeUp()
        }
    }

}
