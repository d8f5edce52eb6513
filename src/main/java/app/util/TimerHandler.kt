/*
 * Each message updates the timer's countdown and schedules the next tick, forming a self-repeating
 * loop.
 */
package app.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import datetime.TimerTickHandler

class TimerHandler(val timer: TimerTickHandler, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        synchronized(timer) {
            // Milliseconds since timer.offset on the elapsedRealtime clock.
            val elapsed = SystemClock.elapsedRealtime() - timer.offset
            timer.updateCountdown(elapsed)

            sendMessageDelayed(obtainMessage(1), timer.interval)
        }
    }
}
