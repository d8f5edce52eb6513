/*
 * Deletes the course-time record for one secondary id through the view model's local store,
 * logging and swallowing any exception raised.
 */
package app.learn.viewmodel

import android.util.Log

import com.syrenor.upskill.view.learn.viewmodel.ContentVM

class DeleteCourseTimeCoroutine(private val viewModel: ContentVM, private val secondaryId: Int) {

    suspend fun run() {
        try {
            viewModel.repository.localStore.deleteCourseTime(secondaryId)
        } catch (e: Exception) {
            Log.e("CourseViewModel", "Error deleting course time", e)
        }
    }
}
