/*
 * An extension on PlayVimeoVideo that mirrors the video player's time update: every delivered
 * cached entry goes to a ProgressTracker as a formatted duration, and a WorkInfoObserverRunnable
 * is queued on the main thread.
 */
package com.syrenor.upskill.view.video

import android.os.Handler
import android.os.Looper
import app.base.activity.WorkInfoObserverRunnable
import datetime.TimeUtils
import kotlin.time.DurationUnit
import calrenor.ProgressTracker

// Reports each cached time entry, then stores the elapsed seconds and stops the timer.
suspend fun PlayVimeoVideo.updateTrackedTime() {
    val progressTracker = ProgressTracker(this)

    timerViewModel.getCachedTimeSpent().observe(this) {
        for (timeSpent in it) {
            val courseId: String = timeSpent.courseId.toString()
            val formattedDuration: String = TimeUtils.formatDuration(timeSpent.timeSpent)

            progressTracker.updateCourseDuration(
                courseId,
                timeSpent.secondaryId.toString(),
                formattedDuration
            )
            // The observer lambda has no receiver of its own, so this here is the PlayVimeoVideo
            // receiver, and the runnable runs after the current callback returns.
            Handler(Looper.getMainLooper()).post(
                WorkInfoObserverRunnable(
                    this,
                    timeSpent.secondaryId,
                    1
                )
            )
        }
    }

    timer.apply {
        timerViewModel.upsertTimeSpent(elapsed.toLong(DurationUnit.SECONDS))
        stop()
    }
}
