package app.todo.data

import app.api.ApiConstants

suspend fun getFilterList(
    dataSource: TodoRemoteDataSource,
    userId: String,
    companyId: String,
    filterQuery: String,
    categoryIds: List<Int>,
    statusIds: List<Int>
): Any? {
    val api = dataSource.api
    val a2 = ApiConstants.baseUrl
    val g = filterQuery
    // The filter query goes into the list URL; category and status ids are passed separately.
    val s = ApiConstants.buildListUrl(userId, companyId, g)
    return api.getTodoFilterList(s, categoryIds, statusIds)
}
