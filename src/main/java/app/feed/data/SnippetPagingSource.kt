/*
 * Loads snippets page by page for the Paging library, narrowed by an optional filter, sub-channel
 * ids and tags. Unlike the feed and event sources, it calls dataSource.fetchSnippets directly
 * inside execute; a SUCCESS result becomes a forward-only page, and anything else becomes an
 * Error.
 */
package app.feed.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Resource
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.SnippetData
import com.syrenor.upskill.model.SnippetResponse
import com.syrenor.upskill.network.NetworkException

class SnippetPagingSource(
    private val dataSource: FeedRemoteDataSource,
    private val filter: String?,
    private val subChannelIds: List<Int>,
    private val tags: List<String>
) : PagingSource<Int, SnippetData>() {

    /**
     * Null refresh key: a refresh reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SnippetData>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SnippetData> {
        val page = params.key ?: 1
        return try {
            val res = dataSource.execute {
                dataSource.fetchSnippets(page, filter, subChannelIds, tags)
            }

            if (res.status == Resource.Status.SUCCESS) {
                // If the result is not an ApiResponse, the safe cast yields null, which then fails
                // the assertion below and ends as an Error.
                val data = (res.data as? ApiResponse<SnippetResponse>)?.result?.data

                // A page with fewer than 10 items is the last one
                val nextPage = if (data.isNullOrEmpty() || data.size < 10) null else page + 1

                LoadResult.Page(
                    data = data!!,
                    prevKey = null,
                    nextKey = nextPage
                )
            } else {
                LoadResult.Error(NetworkException("Error"))
            }
        } catch (e: Exception) {
            LoadResult.Error(NetworkException("Error"))
        }
    }
}
