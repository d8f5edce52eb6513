package calrenor

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.syrenor.upskill.remote.work.TimeTrackWorker
import com.syrenor.upskill.remote.work.VideoTimeWorker

/**
 * Hands progress to WorkManager: the time spent on a course item goes to TimeTrackWorker (POST
 * track-time), the watched position of a video to VideoTimeWorker (POST content-material visit).
 * The requests wait for a network and carry the tags the screens observe, so a screen clears its
 * cached time once the request has run.
 */
class ProgressTracker(context: Context) {

    private val workManager = WorkManager.getInstance(context)

    /** Sends the time spent (as TimeUtils.formatDuration gives it) on one item of a course. */
    fun track(courseId: String, secondaryId: String, time: String) {
        val input = Data.Builder()
            .putString("courseId", courseId)
            .putString("secondaryId", secondaryId)
            .putString("time", time)
            .build()
        enqueue(OneTimeWorkRequest.Builder(TimeTrackWorker::class.java).setInputData(input))
    }

    fun updateCourseDuration(courseId: String, secondaryId: String, time: String) = track(courseId, secondaryId, time)

    fun saveTimeSpent(courseId: String, secondaryId: String, time: String) = track(courseId, secondaryId, time)

    fun updateTimeSpent(courseId: String, secondaryId: String, time: String) = track(courseId, secondaryId, time)

    /** Sends the recent and the furthest watched position of one content material. */
    fun saveProgress(contentMaterialId: String?, recentTime: String?, maximumTime: String?) {
        val input = Data.Builder()
            .putString("contentMaterialId", contentMaterialId)
            .putString("recentTime", recentTime)
            .putString("maximumTime", maximumTime)
            .build()
        enqueue(OneTimeWorkRequest.Builder(VideoTimeWorker::class.java).setInputData(input))
    }

    fun sendProgress(contentMaterialId: String?, recentTime: String?, maximumTime: String?) =
        saveProgress(contentMaterialId, recentTime, maximumTime)

    private fun enqueue(builder: OneTimeWorkRequest.Builder) {
        builder.setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        WORK_TAGS.forEach { builder.addTag(it) }
        workManager.enqueue(builder.build())
    }

    companion object {
        /** The tags under which the content, test and player screens look up these requests. */
        val WORK_TAGS = listOf(
            "com.example.learning.standalone.client",
            "com.example.upskill.standalone.client",
            "com.example.training.standalone.partner"
        )
    }
}
