/*
 * Reports one material as completed by posting a JSON body to its progress URL.
 */
package app.course.data

import app.api.ApiConstants
import com.google.gson.JsonObject

internal class CompleteMaterialLambda(
    private val dataSource: CourseRemoteDataSource,
    private val materialId: String,
    private val body: JsonObject,
) {
    /**
     * materialId is trimmed so that surrounding spaces never reach the URL path.
     */
    suspend operator fun invoke() = dataSource.api.completeMaterial(
        ApiConstants.BASE_URL + "mobile/progress/course-structure-secondary/" +
            materialId.trim(),
        body,
    )
}
