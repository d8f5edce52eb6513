package app.course.data

/**
 * Runs the learning-path details request for one course through the repository's service.
 */
suspend fun CourseRepository.getLearningPathDetails(courseId: String) =
    service.getLearningPathDetails(courseId)
