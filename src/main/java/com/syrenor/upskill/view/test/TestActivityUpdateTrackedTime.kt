/*
 * Reports time spent on a test: each entry of the cached time-spent list is sent to a
 * ProgressTracker as a formatted duration, then the chronometer's elapsed seconds are upserted and
 * the chronometer stopped.
 */
package com.syrenor.upskill.view.test

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.syrenor.upskill.BuildConfig
import com.syrenor.upskill.view.learn.LearnActivity
import datetime.TimeUtils
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import calrenor.ProgressTracker

internal suspend fun TestActivity.updateTrackedTime() {
    val timeTracker = ProgressTracker(this)
    val timeSpentLiveData = timerViewModel.getCachedTimeSpent()
    timeSpentLiveData.observe(this) { timeList ->
        timeList.forEach { time ->
            timeTracker.track(
                time.courseID.toString(), time.secondaryID.toString(),
                TimeUtils.formatDuration(time.timeSpent)
            )
            Handler(Looper.getMainLooper()).post {
                // The learn screen behind reloads its current unit, so it shows the time just sent.
                LearnActivity.instance?.reloadContent()
            }
        }
    }
    // The elapsed time is cut to whole seconds, so 95.7 s is stored as 95.
    val timeSpent: Long = chronoManager.elapsed.toLong(DurationUnit.SECONDS)
    timerViewModel.upsertTimeSpent(timeSpent)
    chronoManager.stop()
}
