package app.course.data

/**
 * Runs LearningPathDetailsFunction for one course through the repository's service.
 */
suspend fun CourseRepository.getLearningPathDetails(courseId: String) =
    service.fetch(LearningPathDetailsFunction(service, courseId))
