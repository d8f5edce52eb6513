package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.AddActivityModel

suspend fun todoActivityUpdate(
    dataSource: TodoRemoteDataSource,
    todoId: String,
    activityModel: AddActivityModel
): Any? {
    val api = dataSource.api
    val a2 = ApiConstants.baseUrl
    val s1 = ApiConstants.baseUrl + "mobile/todo/" + todoId
    return api.updateTodoActivity(s1, activityModel)
}
