/*
 * Invoking an instance runs CompleteMaterialLambda for materialId and data inside the repository
 * service's execute and returns its result.
 */
package app.course.data

import com.google.gson.JsonObject

class CompleteMaterialContinuation(
    private val data: JsonObject,
    private val repository: CourseRepository,
    private val materialId: String
) {
    suspend operator fun invoke() = repository.service.let { service ->
        service.execute { CompleteMaterialLambda(service, materialId, data)() }
    }
}
