package app.course.data

/**
 * The seek position is passed on as a string, unchanged.
 */
suspend fun CourseRepository.updateVideoPosition(courseId: String, videoId: String, seekPosition: String) =
service.fetch(UpdateVideoPositionFunction(service, courseId, videoId, seekPosition))
