/*
 * Started service that runs either a countdown or a count-up timer, chosen by the isCountDown
 * extra of each start command. A start replaces the existing timer of the chosen kind, and
 * onDestroy stops both kinds. START_STICKY lets the system restart the service after it is killed.
 */
package com.syrenor.upskill.utils.datetime

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.SystemClock
import datetime.ServiceCountDownTimer
import datetime.TimerTickHandler
import kotlin.jvm.internal.Ref

class TimerService : Service() {
    private val TAG = "BroadcastService"

    private var countDownTimer: ServiceCountDownTimer? = null
    private var countUpTimer: TimerTickHandler? = null
    val intent = Intent(BROADCAST_ACTION)
    var totalTime: Long? = 0L
    var isCountDown = true

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
    }


    override fun onDestroy() {
        countDownTimer?.cancel()
        countUpTimer?.handler?.removeMessages(1)

        super.onDestroy()
    }

    companion object {
        const val BROADCAST_ACTION = "com.fingent.upskill.standalone.maruti.countdown_br"
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With a null intent, such as on a sticky restart, totalTime becomes null and isCountDown
        // keeps its previous value. A countdown start then skips creating a new timer and only
        // calls start on the existing one.
        totalTime = intent?.getLongExtra("totalTime", 0L)
        val testId = intent?.getStringExtra("testId")
        if (intent != null) {
            isCountDown = intent.getBooleanExtra("isCountDown", true)
        }

        if (isCountDown) {
            totalTime?.let {
                countDownTimer?.cancel()
                countDownTimer = ServiceCountDownTimer(this, it)
            }
            countDownTimer?.start()
        } else {
            val startTime = Ref.LongRef()

            countUpTimer?.handler?.removeMessages(1)
            countUpTimer = TimerTickHandler(this, startTime)
            // The offset records elapsedRealtime at the moment of start. Sending message 1 starts
            // the handler, and onDestroy removes that same message code.
            countUpTimer?.offset = SystemClock.elapsedRealtime()
            countUpTimer?.handler?.sendMessage(countUpTimer?.handler?.obtainMessage(1)!!)
        }

        return START_STICKY
    }
}
