/*
 * Holds learning path screen state as three LiveData fields that callers set and observe.
 * getLearningPathDetails passes straight through to the repository and returns its result to the
 * caller; nothing is stored in learningPathDetails.
 */
package com.syrenor.upskill.view.learningPath.viewModel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.syrenor.upskill.model.LearningPathDetailsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.learningpath.data.LearningPathRepository
import javax.inject.Inject

@HiltViewModel
class LearningPathViewModel @Inject constructor(
    val repository: LearningPathRepository
) : BaseViewModel() {

    val logoUrl = MutableLiveData<String>()
    val learningPathDetails = MutableLiveData<LearningPathDetailsModel>()
    val user = MutableLiveData<Any>()

    /** The path's details (GET mobile/learning-path/{id}/preview). */
    fun getLearningPathDetails(learningPathId: String) = repository.getLearningPathDetails(learningPathId)
}
