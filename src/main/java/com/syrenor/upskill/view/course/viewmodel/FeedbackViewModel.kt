/*
 * Exposes one request. getFeedbackForm runs FeedbackDataSuspend with the repository and both ids
 * inside callAPI, and nothing is kept on the view model between calls.
 */
package com.syrenor.upskill.view.course.viewmodel

import app.course.data.FeedbackDataSuspend
import app.data.callAPI
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.course.data.CourseRemoteDataSource
import app.course.data.CourseRepository
import javax.inject.Inject

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    dataSource: CourseRemoteDataSource,
    val repository: CourseRepository
) : BaseViewModel() {
    /** GET the course's feedback form with its questions. */
    fun getFeedbackForm(courseId: String, feedbackId: String) =
        callAPI { FeedbackDataSuspend(repository, courseId, feedbackId)() }
}
