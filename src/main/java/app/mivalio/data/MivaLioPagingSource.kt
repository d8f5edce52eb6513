/*
 * Loads instructor-led courses ten per page from the browse-training endpoint for the Paging
 * library, filtered by search text, categories, levels and keywords. Each load wraps the API call
 * in the data source's safeApiCall and turns the Resource status into either a page or an error.
 * The next key comes from how many items came back, and there is never a previous key, so paging
 * only moves forward.
 */
package app.mivalio.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiConstants
import app.course.UtilityDispatcher
import app.data.Resource
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.InstructorLeadCourseResponse
import com.syrenor.upskill.model.InstructorLedCourse
import com.syrenor.upskill.network.NetworkException

class MivaLioPagingSource(
    val dataSource: MivaLioRemoteDataSource,
    val searchText: String?,
    val categoryIds: List<Int>?,
    val levelIds: List<Int>?,
    val keywords: List<String>?
) : PagingSource<Int, InstructorLedCourse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InstructorLedCourse> {
        // Start refresh at page 1 if undefined.
        val currentPage = params.key ?: 1
        // Any thrown exception and any non-success status both end up as the same NetworkException
        // error result.
        return try {
            val response = dataSource.safeApiCall {
                dataSource.upSkillAPI.getInstructorLedCourse(
                    UtilityDispatcher.concat(ApiConstants.baseUrl, "mobile/browse-training"),
                    currentPage,
                    10,
                    searchText,
                    categoryIds,
                    levelIds,
                    keywords
                )
            }
            if(response.status == Resource.Status.SUCCESS) {
                var nextPage: Int?
                val courses = response.data?.result?.data
                // A full page means there may be more. For example, page 3 returning 10 items
                // gives next key 4, while 7 items or an empty or null list gives null, which ends
                // paging.
                nextPage = if (courses.isNullOrEmpty() || courses.size < 10) {
                    null
                } else {
                    currentPage + 1
                }
                // If a successful response has a null list, the !! throws, and the catch turns
                // that into an Error.
                LoadResult.Page(courses!!, null, nextPage)
            }
            else LoadResult.Error(NetworkException("Error"))

        } catch (exception: Exception) {
            return LoadResult.Error(NetworkException("Error"))
        }
    }

    /**
     * A null refresh key makes a refresh call load with a null key, which restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, InstructorLedCourse>): Int? = null
}
