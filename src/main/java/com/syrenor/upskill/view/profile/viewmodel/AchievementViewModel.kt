package com.syrenor.upskill.view.profile.viewmodel

import app.course.data.CourseRepository
import app.data.callAPI
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import profile.data.ProfileRepository

/**
 * Hilt supplies both repositories; the badge and certificate lists load through the profile one,
 * LinkedIn shares through the course one.
 */
@HiltViewModel
class AchievementViewModel @Inject constructor(
    private val repository: ProfileRepository,
    val courseRepository: CourseRepository
) : BaseViewModel() {

    /**
     * The badges of one badge type the caller earned (GET mobile/badge/{id}).
     */
    fun getBadges(badgeId: String) = callAPI { repository.getBadges(badgeId) }

    /**
     * The caller's certificates (GET mobile/my-certificates).
     */
    fun certificates() = callAPI { repository.getCertificates() }
}
