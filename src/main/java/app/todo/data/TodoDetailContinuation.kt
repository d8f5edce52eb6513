package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.TodoDetails
import retrofit2.Response

suspend fun todoDetail(dataSource: TodoRemoteDataSource, todoId: String): Response<ApiResponse<TodoDetails>> {
    val api = dataSource.api
    val a2 = ApiConstants.baseUrl
    val e1 = todoId
    val s = ApiConstants.baseUrl + "mobile/todo/" + e1
    return api.todoDetatil(s)
}
