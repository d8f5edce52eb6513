/*
 * Fetches one course from the courses base path followed by the trimmed courseId.
 */
package app.course.data

import app.api.ApiConstants

internal class GetCourseLambda(
    private val dataSource: CourseRemoteDataSource,
    private val courseId: String,
) {
    suspend operator fun invoke() = dataSource.api.getCourse(
        ApiConstants.getCoursesBasePath() + courseId.trim(),
    )
}
