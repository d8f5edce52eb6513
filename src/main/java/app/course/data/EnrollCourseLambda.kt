/*
 * Calls the self-enrollment endpoint for one course. courseId is trimmed before it is appended to
 * the URL.
 */
package app.course.data

import app.api.ApiConstants

internal class EnrollCourseLambda(
    private val dataSource: CourseRemoteDataSource,
    private val courseId: String,
) {
    suspend operator fun invoke() = dataSource.api.enrollCourse(
        ApiConstants.BASE_URL +
            "mobile/mentee-self-enrollment/course/" +
            courseId.trim(),
    )
}
