/*
 * Asks the API to continue one test attempt. The URL is built from the untrimmed attemptId.
 */
package app.course.data

import app.api.ApiConstants

internal class ContinueAttemptLambda(private val dataSource: CourseRemoteDataSource, private val attemptId: String) { suspend operator fun invoke() = dataSource.api.continueAttempt(ApiConstants.BASE_URL + "mobile/tests/attempts/" + attemptId + "/continue") }
