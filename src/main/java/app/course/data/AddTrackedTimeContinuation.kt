package app.course.data

import com.google.gson.JsonObject

/**
 * Returns whatever service.execute yields for the tracked-time lambda.
 */
suspend fun addTrackedTime(repository: CourseRepository, courseId: String, trackedTimeBody: JsonObject): Any? {
    val service = repository.service
    return service.execute(AddTrackedTimeLambda(service, courseId, trackedTimeBody, null))
}
