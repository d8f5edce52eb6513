/*
 * Feeds topic events into a Paging 3 list. Each load asks the data source for one page through
 * safeApiCall and maps the returned Resource to a Page or an Error. Pages are numbered from 1 and
 * only go forward, because prevKey is always null.
 */
package app.feed.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Resource
import com.syrenor.upskill.model.Event
import com.syrenor.upskill.network.NetworkException

class TopicEventPagingSource(
    private val dataSource: FeedRemoteDataSource,
    private val tag: String,
    private val topicNames: List<String>,
    private val topicIds: List<Int>
) : PagingSource<Int, Event>() {

    override fun getRefreshKey(state: PagingState<Int, Event>): Int? {
        // Since prevKey is always null here, the nextKey minus 1 branch decides. For example,
        // nextKey 3 gives page 2, and a last page with no nextKey gives null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Event> {
        // A missing key, as on the first load, starts at page 1.
        val currentPage = params.key ?: 1
        return try {
            val result = dataSource.safeApiCall {
                dataSource.fetchTopicEvents(currentPage, tag, topicNames, topicIds)
            }
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    val data = result.data?.result?.data
                    // Only a full page of 10 items means another page may follow
                    val nextKey = if (data.isNullOrEmpty() || data.size < 10) {
                        null
                    } else {
                        // For example, ten items on page 2 give nextKey 3.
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
