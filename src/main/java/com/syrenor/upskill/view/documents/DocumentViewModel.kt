/*
 * Hilt-provided view model that only keeps a course repository; it adds no state or behavior.
 */
package com.syrenor.upskill.view.documents

import base.BaseViewModel
import app.course.data.CourseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DocumentViewModel @Inject constructor(
    val repository: CourseRepository,

    ) : BaseViewModel() {


}
