/*
 * Records the time spent on a course item through the repository. The course and item ids are kept
 * as strings and parsed only when saving, and both saving and deleting cached times run on the IO
 * dispatcher.
 */
package com.syrenor.upskill.view.learn.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.course.data.CourseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TimerVM @Inject constructor(
    private val repository: CourseRepository
) : BaseViewModel() {

    var secondaryId: String? = null
    var courseId: String? = null

    val updateTimeLive = MutableLiveData<String>()
    val getTimeLive    = MutableLiveData<Long?>()
    val deleteTimeLive = MutableLiveData<Boolean>()
    val timeErrorLive  = MutableLiveData<String>()

    fun upsertTimeSpent(timeSpentMillis: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null id ends the coroutine silently. An id that is not a number throws
                // NumberFormatException, which the catch prints along with any repository error.
                val courseId = courseId?.toInt() ?: return@launch
                val secondaryId = secondaryId?.toInt() ?: return@launch
                repository.upsertTimeSpent(courseId, secondaryId, timeSpentMillis)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Calls the local store directly on the caller's thread, without a coroutine.
     */
    fun getCachedTimeSpent() = repository.localStore.getCourseTimes()

    fun deleteCourseTimeBySecondaryID(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.localStore.deleteCourseTimeBySecondaryId(id)
            } catch (e: Exception) {
                // Deletion errors are logged rather than rethrown.
                Log.e("CourseViewModel", "Error deleting course time", e)
            }
        }
    }
}
