/*
 * Holds the state of a guided test screen. The loaded questions and test name are plain
 * properties, and LiveData flags for error, loading, completion and saved status are there for the
 * screen to observe.
 */
package com.syrenor.upskill.view.test.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import course.CourseRepository
import com.syrenor.upskill.database.entity.QuestionEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.test.data.TestRepository

@HiltViewModel
class GuidedTestVM @Inject constructor(
    val repository: CourseRepository,
    val testRepository: TestRepository): BaseViewModel() {

    var questions: List<QuestionEntity>? = null

    var testName: String? = null

    /**
     * Nullable, so observers must handle null as well as message text.
     */
    val errorMessage = MutableLiveData<String?>()
    val isLoading  = MutableLiveData<Boolean>()
    val isCompleted  = MutableLiveData<Boolean>()
    val isSaved = MutableLiveData<Boolean>()


}
