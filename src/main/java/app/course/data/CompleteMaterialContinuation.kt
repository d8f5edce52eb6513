package app.course.data

import com.google.gson.JsonObject

/**
 * The lambda takes the id before the body, the reverse order of these parameters.
 */
suspend fun completeMaterial(repository: CourseRepository, materialBody: JsonObject, materialId: String): Any? {
    val service = repository.service
    return service.execute(CompleteMaterialLambda(service, materialId, materialBody, null))
}
