/*
 * Fetches a topic's learning path details from the path ApiConstants.getPath builds.
 */
package evnebex

import app.api.ApiConstants

suspend fun getLearningPathDetails(dataSource: EvneBexRemoteDataSource, topicID: String) =
    dataSource.upSkillAPI.learningPathDetails(ApiConstants.getPath(topicID))
