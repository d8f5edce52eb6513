/*
 * Supplies topic snippets to a Paging 3 list, one page per load. The page number, tag and topic
 * ids go to the data source inside safeApiCall. A successful Resource becomes a forward-only Page,
 * and any other status or thrown exception becomes the same generic Error.
 */
package app.feed.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Resource
import com.syrenor.upskill.model.SnippetData
import com.syrenor.upskill.network.NetworkException

class TopicSnippetPagingSource(
    private val dataSource: FeedRemoteDataSource,
    private val tag: String,
    private val topicIds: List<Int>
) : PagingSource<Int, SnippetData>() {

    override fun getRefreshKey(state: PagingState<Int, SnippetData>): Int? {
        // Takes the page nearest the scroll anchor and recovers its number from a neighbour key.
        // Here that is nextKey minus 1, since prevKey is never set.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SnippetData> {
        // Without a key, loading begins at page 1.
        val currentPage = params.key ?: 1
        return try {
            val result = dataSource.safeApiCall {
                dataSource.fetchTopicSnippets(tag, currentPage, topicIds)
            }
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    val data = result.data?.result?.data
                    // Only a full page of 10 items means another page may follow
                    val nextKey = if (data.isNullOrEmpty() || data.size < 10) {
                        null
                    } else {
                        currentPage + 1
                    }

                    LoadResult.Page(
                        data = data!!,
                        prevKey = null,
                        nextKey = nextKey
                    )
                }
                else -> LoadResult.Error(NetworkException("Error"))
            }
        } catch (e: Exception) {
            LoadResult.Error(NetworkException("Error"))
        }
    }
}
