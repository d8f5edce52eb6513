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

/**
 * Registers an observer tied to this activity on every call. Each emission reports all cached
 * entries and posts a LearnActivity refresh.
 */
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
                LearnActivity.instance.browseCourses.let { _ ->
                    val browseList =
                        LearnActivity.instance.learnViewModel.cachedBrowseCourseList
                    // Only the standalone client build reassigns the sequence. Other builds
                    // refresh the cached browse list.
                    if (BuildConfig.APPLICATION_ID == "com.example.learning.standalone.client") {
                        lifecycleScope.launch {
                            LearnActivity.instance.assignSequence(
                                lesson = false,
                                saveTime = true
                            )
                        }
                        LearnActivity.instance?.updateSubscriptionAndFreeCourses()
                    } else {
                        browseList.value?.let {
                            LearnActivity.instance.updateBrowseCourse(
                                it,
                                false,
                                1
                            )
                        }
                    }

                }
            }
        }
    }
    // Elapsed is read as seconds.
    val timeSpent: Long = chronoManager.elapsed.toLong(DurationUnit.SECONDS)
    timerViewModel.upsertTimeSpent(timeSpent)
    // Stopped only after the value has been stored.
    chronoManager.stop()
}
