/*
 * Loads pages of courses for one tag from the remote data source for Paging 3, filtered by
 * optional allowed and excluded id lists. Pages start at 1 and move only forward. A non-success
 * status, or any exception, becomes a LoadResult.Error, including the one `data!!` throws when a
 * success has no data.
 */
package app.course.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Resource
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.network.NetworkException

class TopicCourseDataSource(
    private val dataSource: CourseRemoteDataSource,
    private val tag: String,
    private val allowedIds: List<Int>?,
    private val excludedIds: List<Int>?
) : PagingSource<Int, Course>() {

    /**
     * Returning null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Course>): Int? = null

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Course> {
        try {
            val currentPage = params.key ?: 1
            val response = dataSource.getTopicCourses(
                    tag,
                    currentPage,
                    allowedIds,
                    excludedIds
            )
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    val data = response.data?.result?.data
                    // At least 10 items counts as a full page that more may follow. Page 3 with 10
                    // items gives nextKey 4, while page 3 with 7 items ends paging.
                    val nextKey =
                        if (data != null && data.isNotEmpty() && data.size >= 10) {
                            currentPage.plus(1)
                        } else {
                            null
                        }
                    return LoadResult.Page(
                        data = data!!,
                        prevKey = null,
                        nextKey = nextKey
                    )
                }
                else -> return LoadResult.Error(NetworkException("Error"))
            }
        } catch (e: Exception) {
            return LoadResult.Error(NetworkException("Error"))
        }
    }
}
