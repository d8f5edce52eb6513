/*
 * Pages course search results for Paging 3. Each load fetches one numbered page through
 * getCourseSearch with the stored filters and turns the outcome into a Page or an Error. Keys are
 * page numbers that start at 1, and paging only moves forward.
 */
package app.course.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Resource
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.CourseResponse
import com.syrenor.upskill.network.NetworkException

class CoursePagingSource(
    val dataSource: CourseRemoteDataSource, val courseId: String,
    val searchText: String?,
    val categoryIds: List<Int>?,
    val levelIds: List<Int>?,
    val tags: List<String>?
) :
    PagingSource<Int, Course>() {
    /**
     * Returning null makes every refresh start again from page 1, because load treats a missing
     * key as 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Course>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Course> {
        val page = params.key ?: 1
        return try {
            val list =
                dataSource.getCourseSearch(searchText, page, courseId, categoryIds, levelIds, tags)
            when (list.status) {
                Resource.Status.SUCCESS -> {
                    val response = (list.data as ApiResponse<CourseResponse>?)?.result?.data
                    
                    // A full page of at least 10 items means another page may follow
                    var nextPageNumber: Int? = null
                    // For example, page 2 with 10 items gives nextKey 3. Seven items or an empty
                    // list gives null, and paging stops.
                    if (!response.isNullOrEmpty() && response.size >= 10) {
                        nextPageNumber = page + 1
                    }
                    return LoadResult.Page(
                        data = response!!,
                        prevKey = null,
                        nextKey = nextPageNumber
                    )
                }
                else -> LoadResult.Error(NetworkException("Error"))
            }
        } catch (e: Exception) {
            // Any exception thrown here becomes the same generic Error result. This includes one
            // from the fetch, the cast, or response!! when the list is null.
            LoadResult.Error(NetworkException("Error"))
        }
    }
}
