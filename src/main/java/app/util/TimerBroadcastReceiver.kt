/*
 * Receives timer broadcasts and passes the countdown, finished flag and count-down flag from the
 * intent extras to onCountdownUpdate.
 */
package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class TimerBroadcastReceiver(
    val onCountdownUpdate: (Long, Boolean, Boolean) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.i("TimerBroadcastReceiver", "Broadcast received!")
        // Intents without extras are ignored. A missing single extra falls back to 0, false and
        // true respectively.
        if (intent?.extras != null) {
            val countdown = intent.getLongExtra("countdown", 0L)
            val isFinished = intent.getBooleanExtra("isFinished", false)
            val isCountDown = intent.getBooleanExtra("isCountDown", true)
            // Example: a countdown of 90500 logs 90 sec, since integer division drops the leftover
            // milliseconds.
            Log.i("TimerBroadcastReceiver", "Countdown remaining: ${countdown / 1000} sec")
            onCountdownUpdate.invoke(countdown, isFinished, isCountDown)
        }
    }
}
