/*
 * Invoking it suspends on the service's topics request and returns its result.
 */
package app.course.data

class TopicsCoroutine(private val repository: CourseRepository) {
    suspend operator fun invoke() = repository.service.getTopics()
}
