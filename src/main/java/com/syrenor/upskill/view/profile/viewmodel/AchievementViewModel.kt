package com.syrenor.upskill.view.profile.viewmodel

import app.course.data.CourseRepository
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import profile.data.ProfileRepository

/**
 * Hilt supplies both repositories; this class declares no state or operations of its own.
 */
@HiltViewModel
class AchievementViewModel @Inject constructor(
    private val repository: ProfileRepository,
    private val courseRepository: CourseRepository
) : BaseViewModel() {

}
