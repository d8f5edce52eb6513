/*
 * Builds a paged stream of books from the view model's source, filtered by the fragment's tag and
 * the selected categories and levels. Each PagingData it emits is submitted to bookAdapter.
 */
package app.book.fragment

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.book.data.PagingSourceFactory
import kotlinx.coroutines.flow.collectLatest
import androidx.paging.PagingData
import com.syrenor.upskill.model.BrowseBook

internal suspend fun BookFragment.callEvneBexBooks() {
    val viewModel = viewModel
    val skillTag = this@callEvneBexBooks.tagName
    // toList takes a copy of the selections, so later changes take effect only on a new call.
    val categoryIds = viewModel.selectedCategoryIds.toList()
    val levelIds = viewModel.selectedLevelIds.toList()

    val pagingSourceFactory = PagingSourceFactory(
        viewModel.bookSource, skillTag, categoryIds, levelIds, 0
    )

    val pager = Pager(
        PagingConfig(pageSize = 10,enablePlaceholders = false),
        pagingSourceFactory = pagingSourceFactory
    ).flow.cachedIn(viewModel.viewModelScope) // caches the flow when a new flow from same data source received

    // collectLatest drops an unfinished submitData when newer data arrives, and it suspends until
    // the caller's scope is cancelled.
    pager.collectLatest {
        isDataSubmitted = true
        // The topic source pages BrowseBook items.
        @Suppress("UNCHECKED_CAST")
        bookAdapter.submitData(it as PagingData<BrowseBook>)
    }
}
