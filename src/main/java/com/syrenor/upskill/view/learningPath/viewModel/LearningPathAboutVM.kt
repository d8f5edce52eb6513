package com.syrenor.upskill.view.learningPath.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.data.Resource
import app.data.callAPI
import base.BaseViewModel
import com.syrenor.upskill.model.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import app.learningpath.data.EnrollAction
import app.learningpath.data.LearningPathRepository
import javax.inject.Inject

/**
 * Hilt injects the repository. The about tab enrols in the path; its result is kept in
 * enrollmentResult for the tab to observe.
 */
@HiltViewModel
class LearningPathAboutVM @Inject constructor(
    val repository: LearningPathRepository
) : BaseViewModel() {

    private val enrollment = MediatorLiveData<Resource<ApiResponse<String>>>()
    val enrollmentResult: LiveData<Resource<ApiResponse<String>>> = enrollment

    /** Self-enrolment (GET mobile/mentee-self-enrollment/learning-path/{id}). */
    fun enrollLearningPaths(learningPathId: Int) {
        val source = callAPI { EnrollAction(repository, learningPathId.toString())() }
        enrollment.addSource(source) { enrollment.value = it }
    }
}
