/*
 * Fetches the whole to-do course list for search from a fixed endpoint under the base URL, with no
 * search term.
 */
package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.SearchCourseItem
import retrofit2.Response

suspend fun getTodoAllSearch(dataSource: TodoRemoteDataSource): Response<ApiResponse<ArrayList<SearchCourseItem>>> {
    val api = dataSource.api
    val url = ApiConstants.baseUrl + "mobile/mytodo-course-list"
    return api.getTodoAllSearch(url)
}
