/*
 * On invoke, passes a course's video id and seek position, both nullable, unchanged to the
 * service.
 */
package app.course.data

class UpdateVideoPositionCoroutine(
    private val repository: CourseRepository,
    private val courseId: String,
    private val videoId: String?,
    private val seekPosition: String?
) {
    suspend operator fun invoke() = repository.service.updateVideoPosition(courseId, videoId, seekPosition)
}
