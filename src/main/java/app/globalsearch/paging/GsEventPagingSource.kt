/*
 * Loads event search results for the Paging library one page at a time, starting at page 1 and
 * only moving forward. Each load runs an event search request through the remote data source,
 * takes the event list from a successful response and uses its size to decide whether a further
 * page exists.
 */
package app.globalsearch.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Resource
import com.syrenor.upskill.model.GlobalSearchEventData
import com.syrenor.upskill.model.GlobalSearchEventResult
import com.syrenor.upskill.network.NetworkException

class GsEventPagingSource(
    private val dataSource: GsRemoteDataSource,
    private val search: String,
) : PagingSource<Int, GlobalSearchEventData>() {

    /**
     * Returning null makes every refresh restart from page 1 rather than near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, GlobalSearchEventData>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GlobalSearchEventData> {
        val page = params.key ?: 1
        try {
            val response = dataSource.execute { GsEventDataSuspend(dataSource, search, page)() }

            val data = if (response.status == Resource.Status.SUCCESS) {
                val eventResult = response.data?.result as GlobalSearchEventResult?
                eventResult?.data
            } else {
                return LoadResult.Error(NetworkException("Error"))
            }

            // A page with fewer than 10 items is the last one
            val nextKey: Int?
            if (data.isNullOrEmpty() || data.size < 10) {
                nextKey = null
            } else {
                // For example, page 1 with 10 items yields next key 2; 9 items end paging.
                nextKey = page + 1
            }

            return LoadResult.Page(
                data = data!!,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any exception, such as a failed result cast or a null list, yields this same generic
            // error.
            return LoadResult.Error(NetworkException("Error"))
        }
    }

}
