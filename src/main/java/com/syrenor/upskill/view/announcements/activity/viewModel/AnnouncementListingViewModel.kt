package com.syrenor.upskill.view.announcements.activity.viewModel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.announcements.AnnouncementPagingSource
import app.announcements.AnnouncementRepository
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.syrenor.upskill.model.AnnouncementData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Hilt supplies the repository; the view model pages the announcement list for one tab.
 */
@HiltViewModel
class AnnouncementListingViewModel @Inject constructor(
    private val repository: AnnouncementRepository,
) : BaseViewModel() {

    /**
     * The announcements 10 per page: all of them for "", only the unopened ones for "unread".
     */
    fun getAnnouncementListing(type: String): Flow<PagingData<AnnouncementData>> {
        return Pager(PagingConfig(pageSize = 10, enablePlaceholders = false)) {
            AnnouncementPagingSource(repository.dataSource, type)
        }.flow.cachedIn(viewModelScope)
    }
}
