/*
 * Holds the state of a test being taken: the questions, attempt id, timer and finish flags, plus
 * LiveData for submission, errors, score and time. formatDuration builds an HH:MM:SS string from
 * milliseconds. updateTotalTime stores the time spent on the IO dispatcher without reporting back.
 */
package com.syrenor.upskill.view.test.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import course.CourseRepository
import com.syrenor.upskill.database.entity.QuestionEntity
import com.syrenor.upskill.model.SubmitTest
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.test.data.TestRepository
import androidx.lifecycle.viewModelScope
import app.test.coroutine.updateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TestViewModel @Inject constructor(
    repository: CourseRepository,
    val testRepository: TestRepository
): BaseViewModel() {


    var isFinished = false
    var isTimerRunning: Boolean = false
    var questions: List<QuestionEntity>? = null

    val submitResult = MutableLiveData<SubmitTest>()
    val errorMessage = MutableLiveData<String?>()
    val isLoading = MutableLiveData<Boolean>()
    val isSaving = MutableLiveData<Boolean>()
    val isCompleted = MutableLiveData<Boolean>()
    val isSubmitted = MutableLiveData<Boolean>()
    val isTimeUp = MutableLiveData<Boolean>()

    val isReviewing = MutableLiveData<Boolean>()
    val timeRemaining = MutableLiveData<String>()
    val scoreText = MutableLiveData<String>()
    val statusText = MutableLiveData<String?>()
    val hasNext = MutableLiveData<Boolean>()

    var attemptId: String? = null

        /**
         * Each field is the total count in its unit minus what the larger units already hold. For
         * example, 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3,725 − 3,720 = 5 seconds,
         * so "01:02:05". Hours are not wrapped, so 100 hours gives "100:00:00".
         */
        @SuppressLint("DefaultLocale")
        fun formatDuration(milliseconds: Long): String {
            val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(milliseconds)
            )
            val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(milliseconds)
            )

            return String.format("%02d", hours) + ":" +
                    String.format("%02d", minutes) + ":" +
                    String.format("%02d", seconds)
        }

    /** Stores the time spent on the test with the cached test, off the main thread. */
    fun updateTotalTime(testId: String?, timeSpent: String?) {
        // A null testId returns before any coroutine is started.
        val id = testId ?: return
        // A null timeSpent ends the coroutine without calling updateTime.
        viewModelScope.launch(Dispatchers.IO) { updateTime(id, timeSpent ?: return@launch) }
    }


}
