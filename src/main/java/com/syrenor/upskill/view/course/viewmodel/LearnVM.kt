/*
 * A Hilt view model that only exposes the injected CourseRepository as a public property.
 */
package com.syrenor.upskill.view.course.viewmodel

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.course.data.CourseRepository
import javax.inject.Inject

@HiltViewModel
class LearnVM @Inject constructor(val repository: CourseRepository) :
    BaseViewModel() {}
