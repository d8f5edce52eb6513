/*
 * Pages snippet search results for the Paging library, moving forward only. Each load wraps a
 * GsSnippetDataSuspend call in the data source's safeApiCall and maps the returned Resource to a
 * page or to an error.
 */
package app.globalsearch.paging

import com.syrenor.upskill.model.GlobalSearchSnippetData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Resource
import com.syrenor.upskill.network.NetworkException

class GsSnippetPagingSource constructor(
    private val dataSource: GsRemoteDataSource,
    private val search: String
) : PagingSource<Int, GlobalSearchSnippetData>() {
    /**
     * A null key means a refresh does not resume at the visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, GlobalSearchSnippetData>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GlobalSearchSnippetData> {
        // Pages are 1-based, and the first load has no key.
        val page = params.key ?: 1
        return try {
            val response = dataSource.safeApiCall {
                GsSnippetDataSuspend(dataSource, search, page)()
            }
            if (response.status == Resource.Status.SUCCESS) {
                val data = response.data?.result?.data
                // only a full page of 10 items means another page may follow
                val nextKey = if (data.isNullOrEmpty() || data.size < 10) {
                    null
                } else {
                    page + 1
                }
                LoadResult.Page(data = data!!, prevKey = null, nextKey = nextKey)

            } else LoadResult.Error(NetworkException("Error"))
        } catch (e: Exception) {
            // Any thrown exception becomes the same generic error as a non-success status.
            LoadResult.Error(NetworkException("Error"))
        }
    }
}
