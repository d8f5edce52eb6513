/*
 * Keeps the event list's selection sets and mode filter options, and builds paged event results.
 * getEvents turns the query and chosen filters into a Pager whose source is an EventPagingSource
 * over the repository's data source. clearSelections resets the selection sets between uses.
 */
package com.syrenor.upskill.view.feed.events

import android.content.ContextWrapper
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import base.BaseViewModel
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Event
import com.syrenor.upskill.model.FilterItem
import com.syrenor.upskill.model.FilterTags
import dagger.hilt.android.lifecycle.HiltViewModel
import feed.FeedRemoteDataSource
import feed.FeedRemoteDataSource2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.feed.data.EventPagingSource

@HiltViewModel
class EventViewModel @Inject constructor(
    dataSource: FeedRemoteDataSource,
    val repository: FeedRemoteDataSource2
) : BaseViewModel() {


    var selectedEventIds = mutableSetOf<Int>()
    var selectedFilterIds = mutableSetOf<Int>()
    var selectedFilterTags = mutableSetOf<String>()
    val selectedItems = mutableSetOf<Any>()
    var filterTags: List<FilterTags> = emptyList()

    val modeFilterItems: ArrayList<FilterItem> = ArrayList()
    val typeFilterItems: ArrayList<FilterItem> = ArrayList()

    // Call this method to populate the filterItems list
    fun setupFilterItems(context: ContextWrapper) {
        // Clearing first means repeated calls still leave exactly two entries.
        modeFilterItems.clear()

        val filterItemOnline =
            FilterItem(1, context.getString(R.string.online), "online", null, false)
        val filterItemOffline =
            FilterItem(2, context.getString(R.string.offline), "offline", null, false)


        modeFilterItems.add(filterItemOnline)
        modeFilterItems.add(filterItemOffline)
    }


    fun getEvents(
        query: String,
        selectedBadges: List<String>,
        selectedCategories: List<String>
    ): Flow<PagingData<Event>> {
        // Each call builds a new Pager with 10 items a page, no placeholders and a null first key.
        // The factory makes a fresh EventPagingSource each time paging invalidates, and cachedIn
        // keeps loaded pages for the view model's lifetime.
        return Pager(
           PagingConfig(pageSize = 10, enablePlaceholders = false),
            null,
        ) {
            EventPagingSource(repository.dataSource, query, selectedBadges, selectedCategories)
        }.flow.cachedIn(viewModelScope)
    }


    /**
     * filterTags and the filter item lists are left as they are.
     */
    fun clearSelections() {
        selectedEventIds.clear()
        selectedFilterIds.clear()
        selectedFilterTags.clear()
        selectedItems.clear()
    }
}
