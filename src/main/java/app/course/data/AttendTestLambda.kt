/*
 * Calls dataSource.api.attendTest with an attend URL built from the untrimmed courseId and returns
 * its result unchanged.
 */
package app.course.data

import app.api.ApiConstants

internal class AttendTestLambda(private val dataSource: CourseRemoteDataSource, private val courseId: String) { suspend operator fun invoke() = dataSource.api.attendTest(ApiConstants.BASE_URL + "mobile/tests/" + courseId + "/attend") }
