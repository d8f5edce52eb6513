package app.todo.data

import app.api.ApiConstants

suspend fun todoDetail(dataSource: TodoRemoteDataSource, todoId: String): Any? {
    val api = dataSource.api
    val a2 = ApiConstants.baseUrl
    val e1 = todoId
    val s = ApiConstants.baseUrl + "mobile/todo/" + e1
    return api.todoDetatil(s)
}
