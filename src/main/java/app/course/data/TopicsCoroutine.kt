package app.course.data

/**
 * Takes no parameters, so the request is built from the service alone.
 */
suspend fun CourseRepository.getTopics() = service.fetch(
    TopicsFunction(service)
)
