/*
 * A Hilt view model that exposes the announcement repository as a public property; it takes the
 * remote data source without storing it.
 */
package com.syrenor.upskill.view.announcements.activity.viewModel

import app.announcements.AnnouncementRemoteDataSource
import app.announcements.AnnouncementRepository
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AnnouncementViewModel @Inject constructor(
    localRepo: AnnouncementRemoteDataSource,
    val repository: AnnouncementRepository
) : BaseViewModel() {
}
