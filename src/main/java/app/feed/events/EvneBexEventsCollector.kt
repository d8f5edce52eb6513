/*
 * Feeds EventsFragment's event list through Paging 3. The selected items and filter ids are copied
 * to lists once per collect call, so every paging source this Pager creates uses those same
 * filters. Each PagingData is cached in the view model's scope and handed to the fragment's
 * adapter.
 */
package app.feed.events

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.feed.data.TopicEventPagingSource
import kotlinx.coroutines.flow.collectLatest

class EvneBexEventsCollector(
    private val fragment: EventsFragment
) {

    suspend fun collect() {
        val viewModel = fragment.viewModel
        val tagName = fragment.tagName
        val selectedItems = fragment.viewModel.selectedItems.toList()
        val selectedIds = fragment.viewModel.selectedFilterIds.toList()

        Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {

                TopicEventPagingSource(viewModel.repository.dataSource, tagName, selectedItems.map { it.toString() }, selectedIds)
            }

        ).flow.cachedIn(viewModel.viewModelScope).collectLatest { payingData ->
            fragment.hasSubmittedData = true
            // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
            fragment.eventAdapter.submitData(payingData)
        }
    }
}
