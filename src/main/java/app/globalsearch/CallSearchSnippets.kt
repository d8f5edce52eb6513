/*
 * Builds a paged flow of search snippets for the query and pushes each page snapshot into the
 * fragment's snippet adapter. It reads the view model and adapter from the fragment at call time.
 * invoke suspends for as long as collection runs.
 */
package app.globalsearch

import com.syrenor.upskill.model.GlobalSearchSnippetData
import androidx.paging.PagingSource
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import globalsearch2.GsProviderFactory
import kotlinx.coroutines.flow.collectLatest

internal class CallSearchSnippets(private val fragment: SearchResultsFragment,private val query: String) {

    suspend operator fun invoke() {
        val gsViewModel = fragment.viewModel
        // Pages hold 10 items and have no placeholders. cachedIn ties the paging cache to the view
        // model's scope, so it outlives this collector.
        Pager(PagingConfig(pageSize = 10, enablePlaceholders = false),
                pagingSourceFactory = GsProviderFactory(gsViewModel.eventRepository, query, 1) as () -> PagingSource<Int, GlobalSearchSnippetData>
        ).flow.cachedIn(gsViewModel.viewModelScope)
                .collectLatest {
                    // collectLatest cancels an unfinished submitData as soon as a newer snapshot
                    // arrives.
                    fragment.gsSnippetsAdapter.submitData(it)
                }
    }
}
