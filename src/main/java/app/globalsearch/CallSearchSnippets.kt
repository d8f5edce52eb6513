package app.globalsearch

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import globalsearch2.GsProviderFactory
import kotlinx.coroutines.flow.collectLatest

internal class CallSearchSnippets(private val fragment: SearchResultsFragment,private val query: String) {

    /**
     * Suspends until cancelled. collectLatest drops a page batch that is still being submitted
     * when a newer one arrives.
     */
    suspend operator fun invoke() {
        val gsViewModel = fragment.viewModel.value
        // Loads 10 items per page without placeholders. cachedIn keeps pages alive for the view
        // model's lifetime.
        Pager(PagingConfig(pageSize = 10, enablePlaceholders = false),
                pagingSourceFactory = GsProviderFactory(gsViewModel.eventRepository, query)
        ).flow.cachedIn(gsViewModel.viewModelScope)
                .collectLatest {
                    fragment.gsSnippetsAdapter.submitData(it)
                }
    }
}
