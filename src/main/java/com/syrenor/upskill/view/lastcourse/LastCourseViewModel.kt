/*
 * Holds the LiveData that the last-course layout binds to: bold title, welcome line and completion
 * flag. LastCourseActivity fills the first two.
 */
package com.syrenor.upskill.view.lastcourse

import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import app.course.data.CourseRepository
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LastCourseViewModel @Inject constructor(val repository: CourseRepository) : BaseViewModel() {
    val courseTitle = MutableLiveData<Spannable>()
    val welcomeText = MutableLiveData<String>()
    val completed = MutableLiveData<Boolean>()

}
