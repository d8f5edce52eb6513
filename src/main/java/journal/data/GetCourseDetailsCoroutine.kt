/*
 * Fetches one course by appending the trimmed id to the base URL.
 */
package journal.data

import app.api.ApiConstants

suspend fun getCourseDetails(dataSource: JournalRemoteDataSource, courseId: String) = dataSource.api.getCourse(ApiConstants.baseUrl() + courseId.trim())
