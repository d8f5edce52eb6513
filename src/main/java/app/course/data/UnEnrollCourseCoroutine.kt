package app.course.data

/**
 * Suspends until the service completes the unenroll request for this course.
 */
class UnEnrollCourseCoroutine(
    private val repository: CourseRepository,
    private val courseId: String
) {
    suspend operator fun invoke() = repository.service.unEnrollCourse(courseId)
}
