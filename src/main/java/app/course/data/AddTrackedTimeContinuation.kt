/*
 * Runs AddTrackedTimeLambda for courseId and data through the repository's service.execute,
 * returning whatever execute returns when invoked.
 */
package app.course.data

import com.google.gson.JsonObject

class AddTrackedTimeContinuation(
    private val repository: CourseRepository,
    private val courseId: String,
    private val data: JsonObject
) {
    suspend operator fun invoke() = repository.service.let { service ->
        service.execute { AddTrackedTimeLambda(service, courseId, data)() }
    }
}
