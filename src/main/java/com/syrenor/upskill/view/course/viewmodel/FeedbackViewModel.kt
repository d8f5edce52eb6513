package com.syrenor.upskill.view.course.viewmodel

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import data.CourseRemoteDataSource
import data.CourseRepository
import javax.inject.Inject

/**
 * Declares no members of its own, so all behaviour comes from BaseViewModel.
 */
@HiltViewModel
class FeedbackViewModel @Inject constructor(
    dataSource: CourseRemoteDataSource,
    private val repository: CourseRepository
) : BaseViewModel() {}
