/*
 * Updates the status of one learning-path activity by sending the given LearningPathMarkAsDone
 * body to the update-status endpoint built from that activity's id.
 */
package app.learningpath.data

import app.api.ApiConstants
import com.syrenor.upskill.model.LearningPathMarkAsDone

suspend fun learningPathMarkDoneCoroutine(
    dataSource: LearningPathRemoteDataSource,
    learningPathActivityId: String,
    status: LearningPathMarkAsDone
) =
    dataSource.api.learningPathMarkAsDone(
        ApiConstants.baseUrl + "mobile/mentee/learning-path-item/" + learningPathActivityId + "/update-status",
        status
    )
