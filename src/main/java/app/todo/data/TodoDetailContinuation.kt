package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.TodoDetails
import retrofit2.Response

suspend fun todoDetail(dataSource: TodoRemoteDataSource, todoId: String): Response<ApiResponse<TodoDetails>> {
    val api = dataSource.api
    val url = ApiConstants.baseUrl + "mobile/todo/" + todoId
    return api.todoDetail(url)
}
