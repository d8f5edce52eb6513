package com.syrenor.upskill.view.learningPath.viewModel

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.callAPI
import app.learningpath.data.EnrollAction
import app.learningpath.data.LearningPathRepository
import javax.inject.Inject

/**
 * Hilt injects the repository. The preview screen loads the path's details and enrols in it.
 */
@HiltViewModel
class LearningPathPreviewVM @Inject constructor(
    private val repository: LearningPathRepository
) : BaseViewModel() {

    fun getLearningPathDetails(learningPathId: String) = repository.getLearningPathDetails(learningPathId)

    /** Self-enrolment (GET mobile/mentee-self-enrollment/learning-path/{id}). */
    fun enrollLearningPath(learningPathId: String) = callAPI { EnrollAction(repository, learningPathId)() }
}
