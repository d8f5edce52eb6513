/*
 * Posts a JSON body to one course's track-time endpoint.
 */
package app.course.data

import app.api.ApiConstants
import com.google.gson.JsonObject

internal class AddTrackedTimeLambda(
    private val dataSource: CourseRemoteDataSource,
    private val courseId: String,
    private val body: JsonObject,
) {
    /**
     * courseId is appended untrimmed, and the result of trackedTime is returned unchanged.
     */
    suspend operator fun invoke() =
        dataSource.api.trackedTime(ApiConstants.BASE_URL + "mobile/mentee/course/" + courseId + "/track-time", body)
}
