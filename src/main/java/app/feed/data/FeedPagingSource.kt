/*
 * Loads the unfiltered feed page by page for the Paging library. Each load runs
 * GetFeedContinuation inside dataSource.execute; a SUCCESS Resource becomes a forward-only page,
 * and any other status or thrown exception becomes a generic Error.
 */
package app.feed.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Resource
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Feed
import com.syrenor.upskill.model.FeedResponse
import com.syrenor.upskill.network.NetworkException

class FeedPagingSource(
    private val dataSource: FeedRemoteDataSource
) : PagingSource<Int, Feed>() {

    /**
     * Null means a refresh reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Feed>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Feed> {
        val page = params.key ?: 1
        return try {
            val res = dataSource.execute { GetFeedContinuation(dataSource, page)() }

            if (res.status == Resource.Status.SUCCESS) {
                val data = (res.data as? ApiResponse<FeedResponse>)?.result?.data

                // A page with fewer than 10 items is the last one
                val nextPage = if (data.isNullOrEmpty() || data.size < 10) null else page + 1

                // For example, 10 items on page 3 give nextKey 4, while 9 items end the list; a
                // null list throws and is caught as an Error.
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
