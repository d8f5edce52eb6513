/*
 * Fetches mobile/last-visited-course from the base URL, taking no input beyond the data source.
 */
package app.login.data

import app.api.ApiConstants

class GetLastVisitedCourseContinuation(private val dataSource: AuthRemoteDataSource) {
    suspend fun execute() = dataSource.dataSource.getLastVisitedCourse(ApiConstants.baseUrl + "mobile/last-visited-course")
}
