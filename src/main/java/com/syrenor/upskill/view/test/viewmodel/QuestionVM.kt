/*
 * Records answers to single questions. Each method launches an IO coroutine in viewModelScope and
 * returns at once. The writes therefore run off the main thread, report nothing back, and are
 * cancelled along with the view model.
 */
package com.syrenor.upskill.view.test.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.test.data.TestRepository
import app.test.coroutine.updateAnswer

@HiltViewModel
class QuestionVM @Inject constructor(val testRepository: TestRepository):BaseViewModel() {

    /**
     * Hands the question id and answer to the repository's data source without waiting for the
     * write.
     */
    fun updateAttempt(questionId: Int, answer: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            testRepository.dataSource.updateAttemptStatus(questionId, answer)
        }
    }

    /** Stores the option chosen for a question of the cached test, off the main thread. */
    fun saveMyResult(optionId: String?, questionId: Int?, testId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            updateAnswer(optionId, questionId, testId)
        }
    }

}
