/*
 * Fetches course details from the courses base path plus the trimmed courseId. primaryId and
 * detailId are passed as separate arguments.
 */
package app.course.data

import app.api.ApiConstants

internal class GetCourseDetailsLambda(
    private val dataSource: CourseRemoteDataSource,
    private val courseId: String,
    private val primaryId: String,
    private val detailId: String,
) {
    suspend operator fun invoke() = dataSource.api.getCourseDetails(ApiConstants.getCoursesBasePath() + courseId.trim(), primaryId, detailId)
}
