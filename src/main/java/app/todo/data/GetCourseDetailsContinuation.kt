/*
 * Requests a course's details in a given language and passes the auth token along with the
 * request.
 */
package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseDetailResponse
import retrofit2.Response

suspend fun getCourseDetails(
    dataSource: TodoRemoteDataSource,
    courseId: String,
    languageCode: String,
    authToken: String
): Response<ApiResponse<CourseDetailResponse>> {
    val api = dataSource.api
    // Trimming keeps stray whitespace out of the path, so " 42 " is appended as "42".
    val url = ApiConstants.getCourseDetailsUrl() + courseId.trim()
    return api.getCourseDetails(url, languageCode, authToken)
}
