/*
 * Fetches the preview details of one learning-path item, with its id placed between fixed path
 * segments after the base URL.
 */
package app.learningpath.data

import app.api.ApiConstants

suspend fun activityDetailsCoroutine(
    dataSource: LearningPathRemoteDataSource,
    learningPathId: String
) =
    dataSource.api.getLearningPathActivityDetails(
        ApiConstants.baseUrl + "mobile/learning-path-item/" + learningPathId + "/preview"
    )
