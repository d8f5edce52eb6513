/*
 * Pages completed to-do items for a Paging 3 list, filtered by type, status, an optional filter
 * and course and event ids. Each load fetches one page through safeApiCall. A success becomes a
 * page that only links forward, and any failure or exception becomes an error.
 */
package app.todo.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Resource
import com.syrenor.upskill.model.CompletedResponse
import com.syrenor.upskill.model.TodoItem
import com.syrenor.upskill.network.NetworkException

class CompletedTodoSource(
    private val dataSource: TodoRemoteDataSource,
    private val filter: String?,
    private val type: String,
    private val status: String,
    private val courseIds: List<Int>,
    private val eventIds: List<Int>
) : PagingSource<Int, TodoItem>() {

    override fun getRefreshKey(state: PagingState<Int, TodoItem>): Int? {
        // prevKey is always null here, so the key is the anchor page's nextKey minus 1; for
        // example, a next key of 4 gives 3. On the last page this is null, and load then restarts
        // at page 1.
        return state.anchorPosition?.let { anchor ->
            val toPosition = state.closestPageToPosition(anchor)
            toPosition?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TodoItem> {
        // Pages are numbered from 1
        val currentPage = params.key ?: 1
        return try {
            val resource = dataSource.safeApiCall {
                getCompletedList(dataSource, type, status, currentPage, filter, courseIds, eventIds)
            }
            if (resource.status == Resource.Status.SUCCESS) {
                // A null list throws at the !! below, and the catch turns that into an error
                // result.
                val items = (resource.data?.result as? CompletedResponse)?.data
                LoadResult.Page(
                    data = items!!,
                    prevKey = null,
                    // A page with fewer than 10 items is the last one
                    nextKey = if (items.isNullOrEmpty() || items.size < 10) null else currentPage + 1
                )
            } else {
                LoadResult.Error(NetworkException("Error"))
            }
        } catch (e: Exception) {
            LoadResult.Error(NetworkException("Error"))
        }
    }
}
