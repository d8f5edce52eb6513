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
import app.feed.data.TopicFeedProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SnippetViewModel @Inject constructor(
    dataSource: FeedRemoteDataSource,
    private val repository: FeedRemoteDataSource2
) : BaseViewModel() {


    val selectedTags = mutableSetOf<String>()
    val selectedIds = mutableSetOf<Int>()
    var filterTags: List<FilterTags> = emptyList()
    private var filterItems: List<FilterItem> = emptyList()


    fun getSnippets(
        query: String,
        selectedBadges: List<Int>,
        selectedCategories: List<String>
    ): Flow<PagingData<SnippetData>> {
        // Same paging setup as events: 10 items per page, no placeholders, cached in
        // viewModelScope. Here selectedBadges are Int ids rather than strings.
        return Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            null,
            TopicFeedProvider(
                query = query,
                feedRepo = repository,
                selectedBadges = selectedBadges,
                selectedCategories = selectedCategories)
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * filterTags and filterItems are kept.
     */
    fun clearSelections() {
        selectedTags.clear()
        selectedIds.clear()
    }
}
