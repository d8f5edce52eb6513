package app.globalsearch

import com.syrenor.upskill.model.GlobalSearchEventData
import androidx.paging.PagingSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import globalsearch2.GsDaoProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while collecting. collectLatest cancels an unfinished submitData when newer paging data
 * arrives, and cachedIn keeps pages in this search's scope, so they end with the search.
 */
suspend fun searchEvents(fragment: SearchEventFragment, searchQuery: String) = coroutineScope {
  val pager = Pager(
    config = PagingConfig(
      pageSize = 10,
      enablePlaceholders = false
    ),
    pagingSourceFactory = GsDaoProvider(
      fragment.viewModel.eventRepository,
      searchQuery,
      0
    ) as () -> PagingSource<Int, GlobalSearchEventData>
  ).flow.cachedIn(this) // Cache the data in this search's scope

  pager.collectLatest { pagingData ->
    fragment.searchEventAdapter.submitData(pagingData)
  }
}
