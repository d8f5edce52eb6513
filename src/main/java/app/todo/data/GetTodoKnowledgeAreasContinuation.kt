package app.todo.data

import app.api.ApiConstants

suspend fun getTodoKnowledgeAreas(dataSource: TodoRemoteDataSource): Any? {
    val api = dataSource.api
    val a2 = ApiConstants.baseUrl
    // Fixed endpoint that takes no user, company or filter arguments.
    val s = ApiConstants.baseUrl + "mobile/user/knowledge-area-listing"
    return api.getTodoKnowledgeAreas(s)
}
