/*
 * An extension on CourseTestFragment that sends each stored course time to a ProgressTracker
 * whenever that data emits. It then saves the seconds elapsed on the fragment's scopeLauncher
 * through the view model and stops the launcher.
 */
package app.test.fragment

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import datetime.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import calrenor.ProgressTracker
import app.test.coroutine.upsertTimeSpent

internal suspend fun CourseTestFragment.updateTime() {
    val tracker = ProgressTracker(requireContext())
    val courseTimeListLiveData = viewModel.repository.localStore.getCourseTimes()
    // Every emission tracks every entry in the list again, not only the changed ones.
    courseTimeListLiveData.observe(
        viewLifecycleOwner
    ) { students ->
        for (trackProgress in students) {
            val multiChoiceId = trackProgress.courseID
            val formattedTime = TimeUtils.formatDuration(trackProgress.timeSpent)
            tracker.track(multiChoiceId.toString(), trackProgress.secondaryID.toString(), formattedTime)
            // The post runs showItem on the main looper after the observer callback returns, once
            // for each entry.
            Handler(Looper.getMainLooper()).post {
                showItem(trackProgress.secondaryID)
            }
        }
    }

    val scopeLauncher = scopeLauncher
    // Elapsed time is read before stop() is called. The upsert runs on the IO dispatcher in
    // viewModelScope, so it is tied to the view model rather than the fragment.
    val timeSpent = scopeLauncher.elapsed.inWholeSeconds
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.upsertTimeSpent(timeSpent)
    }
    scopeLauncher.stop()
}
