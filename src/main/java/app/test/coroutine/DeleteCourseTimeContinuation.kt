/*
 * Deletes course-time records by secondary id; an Exception is logged, not rethrown, so the caller
 * continues without knowing.
 */
package app.test.coroutine

import android.util.Log

import com.syrenor.upskill.view.test.viewmodel.TestVM

suspend fun TestVM.deleteCourseTimeBySecondaryID(secondaryId: Int) {
    try {
        repository.localStore.deleteCourseTimeBySecondaryId(secondaryId)
    } catch (e: Exception) {
        Log.e("CourseViewModel", "Error deleting course time", e)
    }
}
