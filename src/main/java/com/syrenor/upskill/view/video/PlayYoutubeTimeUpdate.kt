package com.syrenor.upskill.view.video

import android.os.Handler
import android.os.Looper
import app.dispatch.WorkObserverTask
import datetime.TimeUtils
import kotlin.time.DurationUnit
import calrenor.ProgressTracker

// Reports each cached time entry, then stores the elapsed seconds and stops the timer.
suspend fun PlayYoutubeActivity.updateTime() {
    val progressTracker = ProgressTracker(this)

    // Held locally so the observer and the upsert below use the same instance.
    val timerViewModel = this.timerViewModel
    timerViewModel.getCachedTimeSpent().observe(this) {
        for (timeSpent in it) {
            val courseId: String = timeSpent.courseId.toString()
            val formattedDuration: String = TimeUtils.formatDuration(timeSpent.timeSpent)

            progressTracker.updateCourseDuration(
                courseId,
                timeSpent.secondaryId.toString(),
                formattedDuration
            )
            Handler(Looper.getMainLooper()).post(WorkObserverTask(timeSpent.secondaryId, 4, this@updateTime))
        }
    }

    // Inside run, elapsed and stop() resolve on timer first, then on the activity.
    timer.run {
        // An elapsed 3.5 s is stored as 3.
        timerViewModel.upsertTimeSpent(elapsed.toLong(DurationUnit.SECONDS))
        stop()
    }
}
