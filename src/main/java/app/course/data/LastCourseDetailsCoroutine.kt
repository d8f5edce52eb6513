package app.course.data

/**
 * Offset and limit go to the service as strings, unchanged.
 */
class LastCourseDetailsCoroutine(
    private val repository: CourseRepository,
    private val userId: String,
    private val offset: String,
    private val limit: String
) {
    suspend operator fun invoke() = repository.service.getLastCourseDetails(userId, offset, limit)
}
