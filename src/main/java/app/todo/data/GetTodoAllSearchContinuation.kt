package app.todo.data

import app.api.ApiConstants

suspend fun getTodoAllSearch(dataSource: TodoRemoteDataSource): Any? {
    val api = dataSource.api
    val a2 = ApiConstants.baseUrl
    // Same endpoint as the course search, but without a search parameter.
    val s = ApiConstants.baseUrl + "mobile/mytodo-course-list"
    return api.getTodoAllSearch(s)
}
