/*
 * Loads pages of learning paths for a tag, topic filter and skill filter by running
 * topicsLearningPathCoroutine inside safeApiCall, starting at page 1. A non-success status or a
 * thrown exception becomes a LoadResult.Error.
 */
package app.learningpath.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Resource
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.BrowseLearningPathResponse
import com.syrenor.upskill.network.NetworkException

class LearningPathPagingSource2(private val dataSource: LearningPathRemoteDataSource, private val tag: String, private val topicIds: List<Int>?, private val skillIds: List<Int>?) : PagingSource<Int, Any>() {

    /**
     * With a null refresh key, load receives a null key, so a refresh starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        return try {
            val safeApiCall = dataSource.safeApiCall { topicsLearningPathCoroutine(dataSource, tag, page, topicIds, skillIds) }
            if ((safeApiCall as Resource<*>).status === Resource.Status.SUCCESS) {
                val result = (safeApiCall.data as ApiResponse<*>?)?.result as BrowseLearningPathResponse?
                val data = result?.data
                // A full page of 10 items means there may be another page
                val nextKey = if (data != null && !data.isEmpty() && data.size >= 10) {
                    // For example, 10 items on page 3 give a next key of 4, while 9 or fewer items
                    // end paging.
                    page + 1
                } else {
                    null
                }
                // The previous key is null, so paging only moves forward, and a success with null
                // data throws here and is caught as an error.
                LoadResult.Page(data!!, null, nextKey)
            } else {
                LoadResult.Error(NetworkException("Error"))
            }
        } catch (e: Exception) {
            LoadResult.Error(NetworkException("Error"))
        }
    }
}
