/*
 * Streams learning-path search results for one query into the owner's learningPathAdapter, paging
 * through GsDaoProvider ten items at a time without placeholders.
 */
package app.globalsearch

import com.syrenor.upskill.model.GlobalSearchBookData
import androidx.paging.PagingSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import globalsearch2.GsDaoProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

class SearchLpPagingCoroutine(
    private val fragmentOwner: GlobalSearchFragment2,
    private val search: String,
) {
    /**
     * run suspends for as long as the collection continues, and it stops when the caller's
     * coroutine is cancelled.
     */
    suspend fun run() = coroutineScope {
        val viewModel = fragmentOwner.gsViewModel
        val pager = Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = GsDaoProvider(
                viewModel.eventRepository,
                search, 1
            ) as () -> PagingSource<Int, GlobalSearchBookData>
        )

        // Cached in this run's scope. Each call to run builds a new Pager.
        pager.flow.cachedIn(this).collectLatest {
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            fragmentOwner.learningPathAdapter.submitData(it)
        }
    }
}
