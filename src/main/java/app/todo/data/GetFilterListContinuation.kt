/*
 * Loads the to-do list for a user and company, with the filter query built into the URL and the
 * category and status ids passed to the call as separate arguments.
 */
package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.TodoResponse
import retrofit2.Response

suspend fun getFilterList(
    dataSource: TodoRemoteDataSource,
    userId: String,
    companyId: String,
    filterQuery: String,
    categoryIds: List<Int>,
    statusIds: List<Int>
): Response<ApiResponse<TodoResponse>> {
    val api = dataSource.api
    val url = ApiConstants.buildListUrl(userId, companyId, filterQuery)
    return api.getTodoFilterList(url, categoryIds, statusIds)
}
