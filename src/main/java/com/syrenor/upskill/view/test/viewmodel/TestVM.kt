/*
 * Holds test state and turns a loaded CourseTest into LiveData flags and a status message. Callers
 * set courseTest and context first, then call updateTestState. That method posts with postValue,
 * so it may run on any thread, and observers receive the values later on the main thread. The
 * remaining fields are plain holders that callers fill and read.
 */
package com.syrenor.upskill.view.test.viewmodel

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import course.CourseRepository
import app.listeners.MaterialListener
import com.syrenor.upskill.R
import com.syrenor.upskill.model.AttemptsResponse
import com.syrenor.upskill.model.CourseTest
import com.syrenor.upskill.model.LastUpdatedCourse
import com.syrenor.upskill.model.TestAttempt
import com.syrenor.upskill.model.TestContinueResponse
import com.syrenor.upskill.model.TestResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.test.data.TestRepository
import androidx.lifecycle.viewModelScope
import app.test.coroutine.deleteCourseTimeBySecondaryID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TestVM @Inject constructor(
    val repository: CourseRepository,
    val testRepository: TestRepository
) : BaseViewModel() {

    // flags
    val hasAttempts = MutableLiveData<Boolean>()
    val isLoadingAttempts = MutableLiveData<Boolean>()
    val isLoadingResults = MutableLiveData<Boolean>()
    val isTimerEnabled = MutableLiveData<Boolean>()
    val isTimed = MutableLiveData<Boolean>()
    val hasStarted = MutableLiveData<Boolean>()
    val hasAttemptsLeft = MutableLiveData<Boolean>()
    /**
     * Set by updateTestState, and true only when attemptRemaining is above zero.
     */
    val hasRemainingAttempts = MutableLiveData<Boolean>()

    // Data objects/properties
    var courseTest: CourseTest? = null
    var courseName: String? = null
    var secondaryId: String? = null
    var courseId: String? = null
    var courseStatus: String? = null
    /**
     * Set to true by updateTestState for any test type other than guided, and never reset here.
     */
    var isInitialized = false
    var timer: MaterialListener? = null
    /**
     * Holds the last attempt in courseTest.attempts whose isSubmitted is false, or null when none
     * is found.
     */
    var unsubmittedAttempt: TestAttempt? = null
    val isSubmitted = MutableLiveData<Boolean>()
    /**
     * Used to resolve the status strings; when it is null, statusMessage receives null.
     */
    var context: Context? = null
    val statusMessage = MutableLiveData<String?>()
    var lastUpdatedCourse: LastUpdatedCourse? = null
    val savedState = MutableLiveData<Bundle>()
    val attemptMessage = MutableLiveData<String>()
    val startMessage = MutableLiveData<String>()
    val resultMessage = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
    val canContinue = MutableLiveData<Boolean>()
    val canRetake = MutableLiveData<Boolean>()
    val testResponse = MutableLiveData<TestResponse>()
    val attemptsResponse = MutableLiveData<AttemptsResponse>()
    val continueResponse = MutableLiveData<TestContinueResponse>()
    var showDone = false
    var isRunning: Boolean? = false



    // Functions

    /** Drops the course time cached for an item once its tracking work has succeeded. */
    fun deleteCourseTime(secondaryId: Int) {
        viewModelScope.launch(Dispatchers.IO) { deleteCourseTimeBySecondaryID(secondaryId) }
    }

    /**
     * Does nothing for a guided test. For any other type it posts the started and timer-enabled
     * flags, then derives the attempt flags. It reads courseTest at call time, so it must be
     * called again after courseTest changes.
     */
    fun updateTestState() {
        // The comparison is case-sensitive. With a null courseTest or testType, the nullable
        // equals gives false, so the block still runs and posts no attempts and no remaining
        // attempts.
        if (!courseTest?.testType
                .equals("guided")
        ) {
            isInitialized = true
            isTimerEnabled.postValue(true)
            hasStarted.postValue(true)

            if (courseTest?.attempts != null && courseTest!!.attempts!!.isNotEmpty()) {
                hasAttempts.postValue(true)
                var hasFoundUnsubmittedAttempt = false
                // The loop does not stop at the first match. With attempts [submitted, A
                // unsubmitted, B unsubmitted], the attempt kept is B.
                for (attempt in courseTest?.attempts!!) {
                    if (attempt.isSubmitted == false) {
                        unsubmittedAttempt = attempt
                        hasFoundUnsubmittedAttempt = true
                    }
                }
                if (!hasFoundUnsubmittedAttempt) {
                    statusMessage.postValue(context?.getString(R.string.test_attempts_redy))
                    unsubmittedAttempt = null
                } else {
                    statusMessage.postValue(context?.getString(R.string.test_attempt_in_progress))
                }
            } else {
                hasAttempts.postValue(false)
                unsubmittedAttempt = null
            }

            // When isTimed is null nothing is posted, so observers keep any earlier value.
            if (courseTest?.isTimed != null) {
                isTimed.postValue(courseTest?.isTimed!!)
            }

            // A count of 2 posts true, while 0, a negative count or null all post false.
            if (courseTest?.attemptRemaining != null) {
                if (courseTest?.attemptRemaining!! > 0) {
                    hasRemainingAttempts.postValue(true)
                } else {
                    hasRemainingAttempts.postValue(false)
                }
            } else {
                hasRemainingAttempts.postValue(false)
            }
            Log.d("TAG", "attemptsResponse 1: " +  courseTest?.attempts + " ")
        }
    }

}
