package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.SearchCourseItem
import retrofit2.Response

suspend fun getTodoAllSearch(dataSource: TodoRemoteDataSource): Response<ApiResponse<ArrayList<SearchCourseItem>>> {
    val api = dataSource.api
    val a2 = ApiConstants.baseUrl
    // Same endpoint as the course search, but without a search parameter.
    val s = ApiConstants.baseUrl + "mobile/mytodo-course-list"
    return api.getTodoAllSearch(s)
}
