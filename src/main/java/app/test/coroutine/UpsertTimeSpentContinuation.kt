package app.test.coroutine

import android.util.Log

import com.syrenor.upskill.view.test.viewmodel.TestVM

suspend fun TestVM.upsertTimeSpent(timespent: Long) {
    try {
        // A null testTitle returns quietly; a non-numeric one throws and is caught below.
        val courseId = testTitle?.toInt() ?: return
        val secondaryId = courseTitle?.toInt()
        // Nothing is stored unless courseTitle also parses to an integer.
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
