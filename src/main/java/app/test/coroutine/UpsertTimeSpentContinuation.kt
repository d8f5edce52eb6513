package app.test.coroutine

import android.util.Log

import com.syrenor.upskill.view.test.viewmodel.TestVM

suspend fun TestVM.upsertTimeSpent(timespent: Long) {
    try {
        // A null courseId returns quietly; a non-numeric one throws and is caught below.
        val courseId = courseId?.toInt() ?: return
        val secondaryId = secondaryId?.toInt()
        // Nothing is stored unless secondaryId also parses to an integer.
        if (secondaryId != null) {
            repository.upsertTimeSpent(courseId, secondaryId, timespent)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        return
    }

    try {
        Log.d("upsertTimeSpent", "upsertTimeSpent: timer updatesd")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
