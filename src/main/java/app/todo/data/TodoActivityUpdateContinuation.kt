package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.AddActivityModel
import com.syrenor.upskill.model.ApiResponse
import retrofit2.Response

suspend fun todoActivityUpdate(
    dataSource: TodoRemoteDataSource,
    todoId: String,
    activityModel: AddActivityModel
): Response<ApiResponse<Boolean>> {
    val api = dataSource.api
    val url = ApiConstants.baseUrl + "mobile/todo/" + todoId
    return api.updateTodoActivity(url, activityModel)
}
