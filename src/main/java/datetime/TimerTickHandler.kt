/*
 * Holds a one-second interval, an offset and a main-looper TimerHandler that is given this object,
 * and publishes each countdown value after adding the service's total time when it is set.
 */
package datetime

import app.util.TimerHandler
import android.os.Looper
import com.syrenor.upskill.utils.datetime.TimerService
import kotlin.jvm.internal.Ref

/**
 * Publishes countdown updates of [service] as broadcasts.
 */
class TimerTickHandler(val service: TimerService, val countDown: Ref.LongRef) {
    val interval: Long = 1000
    var offset: Long = 0
    val handler: TimerHandler = TimerHandler(this, Looper.getMainLooper())

    fun updateCountdown(value: Long) {
        var value = value
        val totalTime = service.totalTime
        if (totalTime != null) {
            // Example: 5000 with totalTime 60000 becomes 65000.
            value += totalTime
        }
        countDown.element = value
        service.intent.putExtra("countdown", value)
        service.intent.putExtra("isFinished", false)
        service.intent.putExtra("isCountDown", service.isCountDown)
        service.intent.setPackage(service.packageName)
        service.sendBroadcast(service.intent)
    }
}
