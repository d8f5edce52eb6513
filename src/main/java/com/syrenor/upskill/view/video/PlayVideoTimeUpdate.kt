/*
 * An extension on PlayVideoActivity that links the timer view model's cached time-spent list to
 * course progress. Each entry delivered to the observer is passed to a ProgressTracker with its
 * duration formatted, and a WorkObserverTask for it is queued on the main thread.
 */
package com.syrenor.upskill.view.video

import android.os.Handler
import android.os.Looper
import app.dispatch.WorkObserverTask
import datetime.TimeUtils
import kotlin.time.DurationUnit
import calrenor.ProgressTracker

// Reports each cached time entry, then stores the elapsed seconds and stops the timer.
suspend fun PlayVideoActivity.updateTime() {
    val progressTracker = ProgressTracker(this)

    timerViewModel.getCachedTimeSpent().observe(this) { timeSpentList ->
        timeSpentList.forEach { timeSpent ->
            val courseId = timeSpent.courseId.toString()
            val formattedDuration: String = TimeUtils.formatDuration(timeSpent.timeSpent)

            progressTracker.updateCourseDuration(
                courseId,
                timeSpent.secondaryId.toString(),
                formattedDuration
            )

            Handler(Looper.getMainLooper()).post(
                WorkObserverTask(
                    timeSpent.secondaryId,
                    3,
                    this@updateTime
                )
            )
        }
    }

    scrubTimer.apply {
        // Only whole seconds are stored; the fractional part is dropped, so 90.7 seconds becomes
        // 90.
        timerViewModel.upsertTimeSpent(elapsed.toLong(DurationUnit.SECONDS))
        stop()
    }
}
