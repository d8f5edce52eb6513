package app.todo.data

import app.api.ApiConstants

suspend fun getCourseDetails(
    dataSource: TodoRemoteDataSource,
    courseId: String,
    languageCode: String,
    authToken: String
): Any? {
    val api = dataSource.api
    // The course id is trimmed so stray whitespace never reaches the URL path.
    val s = ApiConstants.getCourseDetailsUrl() + courseId.trim()
    return api.getCourseDetails(s, languageCode, authToken)
}
