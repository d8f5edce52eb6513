/*
 * Holds the snippet list's filter selections and builds paged snippet flows. Both getSnippets
 * overloads share one Pager setup, and the one-argument form takes a snapshot of selectedIds and
 * selectedTags. getSnippetList pages a single topic's snippets. clearSelections resets only the
 * two selection sets.
 */
package com.syrenor.upskill.view.feed.snippets

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import base.BaseViewModel
import com.syrenor.upskill.model.FilterItem
import com.syrenor.upskill.model.FilterTags
import com.syrenor.upskill.model.SnippetData
import dagger.hilt.android.lifecycle.HiltViewModel
import feed.FeedRemoteDataSource
import feed.FeedRemoteDataSource2
import app.data.callAPI
import app.feed.data.TopicSnippetPagingSource
import app.feed.data.likeUnlike
import app.feed.data.topicFeedProvider
import com.syrenor.upskill.model.LikeUnlike
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SnippetViewModel @Inject constructor(
    dataSource: FeedRemoteDataSource,
    val repository: FeedRemoteDataSource2
) : BaseViewModel() {


    /**
     * Passed as the category list by the one-argument getSnippets.
     */
    var selectedTags = mutableSetOf<String>()
    /**
     * Passed as the badge list by the one-argument getSnippets.
     */
    var selectedIds = mutableSetOf<Int>()
    var filterTags: List<FilterTags> = emptyList()
    var filterItems: List<FilterItem> = emptyList()


    fun getSnippets(
        query: String,
        selectedBadges: List<Int>,
        selectedCategories: List<String>
    ): Flow<PagingData<SnippetData>> {
        // topicFeedProvider runs once here and its result serves as the paging source factory. The
        // filters are fixed for this flow, so changing them needs a new call. Pages hold 10 items
        // with no placeholders and a null first key, cached in viewModelScope.
        return Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            null,
            repository.topicFeedProvider(
                query,
                selectedBadges,
                selectedCategories)
        ).flow.cachedIn(viewModelScope)
    }

    /** Snippets for the search text, filtered by the selected posted-by ids and tags. */
    fun getSnippets(query: String): Flow<PagingData<SnippetData>> =
        getSnippets(query, selectedIds.toList(), selectedTags.toList())

    /** The snippets of a topic page (landing-snippets of the tag), filtered by posted-by ids. */
    fun getSnippetList(tagName: String, ids: List<Int>): Flow<PagingData<SnippetData>> {
        // Unlike getSnippets, this factory lambda builds a new TopicSnippetPagingSource on each
        // invalidation.
        return Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            null
        ) { TopicSnippetPagingSource(repository.dataSource, tagName, ids) }.flow.cachedIn(viewModelScope)
    }

    /** Marks a snippet helpful (like) or takes the mark back. */
    fun likeUnlike(likeUnlike: LikeUnlike, snippetId: String) =
        repository.likeUnlike(likeUnlike, snippetId)

    fun clearSelections() {
        selectedTags.clear()
        selectedIds.clear()
    }
}
