/*
 * Fetches one course at the address formed by appending the trimmed course id to
 * ApiConstants.coursePath().
 */
package app.login.data

import app.api.ApiConstants

class GetCourseContinuation(private val dataSource: AuthRemoteDataSource, private val courseId: String) {
    suspend fun execute() = dataSource.dataSource.getCourse(ApiConstants.coursePath() + courseId.trim())
}
