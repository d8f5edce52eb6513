/*
 * Counts down the given milliseconds with a tick each second, broadcasting the remaining time
 * through the service's intent; at the end it sends a finished broadcast and stores an
 * isServiceFinished flag.
 */
package datetime

import app.util.PreferencesHelper
import com.syrenor.upskill.utils.datetime.TimerService
import android.os.CountDownTimer

class ServiceCountDownTimer(
    private val service: TimerService,
    durationMillis: Long
) : CountDownTimer(durationMillis, 1000) {

    /**
     * Callback fired on regular interval.
     */
    override fun onTick(millisUntilFinished: Long) {
        service.intent.putExtra("countdown", millisUntilFinished)
        service.intent.putExtra("isFinished", false)
        service.intent.putExtra("isCountDown", service.isCountDown)
        // Limits delivery to receivers within the app's own package.
        service.intent.setPackage(service.packageName)
        service.sendBroadcast(service.intent)
    }

    /**
     * Callback fired when the time is up.
     */
    override fun onFinish() {
        service.intent.putExtra("isFinished", true)
        service.intent.putExtra("isCountDown", service.isCountDown)
        service.intent.setPackage(service.packageName)
        service.sendBroadcast(service.intent)
        val editor = PreferencesHelper.preferences.edit()
        editor.putBoolean("isServiceFinished", true)
        // apply writes the flag asynchronously, without blocking the finish callback.
        editor.apply()
    }
}
