package com.syrenor.upskill.view.announcements.activity.viewModel

import app.announcements.AnnouncementRepository
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the repository; this class adds no state or behaviour of its own.
 */
@HiltViewModel
class AnnouncementListingViewModel @Inject constructor(
    private val repository: AnnouncementRepository,
) : BaseViewModel() {
}
