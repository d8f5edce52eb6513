package com.syrenor.upskill.view.test.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tests.TestRepository

@HiltViewModel
class QuestionVM @Inject constructor(private val testRepository: TestRepository):BaseViewModel() {

    fun updateAttempt(questionId: Int, answer: Int) {
        // Runs on Dispatchers.IO, so the write may finish after this returns. Clearing the view
        // model cancels it if it is still pending.
        viewModelScope.launch(Dispatchers.IO) {
            testRepository.dao.updateAttempt(questionId, answer)
        }
    }

}
