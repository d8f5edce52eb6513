/*
 * Fetches one primary of a course from a URL that joins courseId and primaryId. Neither value is
 * trimmed.
 */
package app.course.data

import app.api.ApiConstants

internal class GetCoursePrimaryLambda(private val dataSource: CourseRemoteDataSource, private val courseId: String, private val primaryId: String) {
    suspend operator fun invoke() = dataSource.api.getCoursePrimary(
        ApiConstants.BASE_URL + "mobile/courses/" + courseId + "/primaries/" +
            primaryId,
    )
}
