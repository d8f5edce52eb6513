/*
 * Loads events page by page for the Paging library, narrowed by an optional filter, tags and sort
 * orders. Each load runs GetEventContinuation inside dataSource.execute; a SUCCESS Resource
 * becomes a forward-only page, and any other status or thrown exception becomes a generic Error.
 */
package app.feed.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Resource
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Event
import com.syrenor.upskill.model.EventResponse
import com.syrenor.upskill.network.NetworkException

class EventPagingSource(
    private val dataSource: FeedRemoteDataSource,
    private val filter: String?,
    private val tags: List<String>,
    private val sortOrders: List<String>
) : PagingSource<Int, Event>() {

    /**
     * With a null key, a refresh calls load without a key, so it restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Event>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Event> {
        val page = params.key ?: 1
        return try {
            val res = dataSource.execute {
                GetEventContinuation(dataSource, page, filter, tags, sortOrders)()
            }

            if (res.status == Resource.Status.SUCCESS) {
                val data = (res.data as? ApiResponse<EventResponse>)?.result?.data

                // A page with fewer than 10 items is the last one
                val nextPage = if (data.isNullOrEmpty() || data.size < 10) null else page + 1

                // A null list fails the non-null assertion and the catch below reports an Error;
                // an empty list makes a final empty page.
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
