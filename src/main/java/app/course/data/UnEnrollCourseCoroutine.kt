package app.course.data

/**
 * Suspends until service.fetch completes the unenroll request for this course.
 */
suspend fun CourseRepository.unEnrollCourse(
    courseId: String
) = service.fetch(UnEnrollCourseFunction(service, courseId))
