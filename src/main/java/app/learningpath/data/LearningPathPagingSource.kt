/*
 * Loads learning-path browse results page by page for the Paging library, passing the search query
 * and the topic, skill and tag filters unchanged to every request. Pages are numbered from 1 and
 * fetched ten at a time, and only forward keys are produced.
 */
package app.learningpath.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiConstants
import app.course.UtilityDispatcher
import app.data.Resource
import com.syrenor.upskill.model.BrowseLearningPath
import com.syrenor.upskill.network.NetworkException

class LearningPathPagingSource(
    private val dataSource: LearningPathRemoteDataSource,
    private val query: String?,
    private val topicIds: List<Int>?,
    private val skillIds: List<Int>?,
    private val tags: List<String>?
) : PagingSource<Int, BrowseLearningPath>() {

    /**
     * Returning null makes a refresh start over with a null key, which load turns into page 1,
     * instead of resuming near the visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, BrowseLearningPath>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BrowseLearningPath> {
        // The first load has no key, so it asks for page 1.
        val position = params.key ?: 1
        return try {
            val response = dataSource.safeApiCall {
                dataSource.api.getLearningPath(
                    UtilityDispatcher.concat(ApiConstants.baseUrl, "mobile/browse-learning-path"),
                    position,
                    10,
                    query,
                    topicIds,
                    skillIds,
                    tags
                )
            }
            // Any status other than SUCCESS becomes the same generic NetworkException error result
            // that the catch block below produces.
            if (response.status == Resource.Status.SUCCESS) {
                val data = response.data?.result?.data
                // Example: page 3 returning 10 items gives nextKey 4, while returning 7 items
                // gives null and paging stops. prevKey stays null because pages only load forward.
                LoadResult.Page(
                    data = data!!,
                    prevKey = null,
                    // A page shorter than the page size is the last one
                    nextKey = if (data.isNullOrEmpty() || data.size < 10) null else position + 1,
                )
            } else LoadResult.Error(NetworkException("Error"))
        } catch (e: Exception) {
            LoadResult.Error(NetworkException("Error"))
        }
    }
}
