package app.course.data

/**
 * Offset and limit go to LastCourseDetailsFunction as strings, unchanged.
 */
suspend fun CourseRepository.getLastCourseDetails(
    userId: String,
    offset: String,
    limit: String
) =
    service.fetch(LastCourseDetailsFunction(service, userId, offset, limit))
