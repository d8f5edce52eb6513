/*
 * Fetches one page of completed items for a user and company, filtered by course ids and skill
 * ids.
 */
package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CompletedResponse
import retrofit2.Response

suspend fun getCompletedList(
    dataSource: TodoRemoteDataSource,
    userId: String,
    companyId: String,
    page: Int,
    sortOrder: String?,
    courseIds: List<Int>,
    skillIds: List<Int>
): Response<ApiResponse<CompletedResponse>> {
    val api = dataSource.api
    val url = ApiConstants.buildListUrl(userId, companyId, "")
    // The page size is fixed at 10, so callers move through the results only by changing the page
    // number.
    return api.getCompletedList(url, page, 10, sortOrder, courseIds, skillIds)
}
