/*
 * Subscribes to a topic by calling the API on its tag subscription URL.
 */
package evnebex

import app.api.ApiConstants

suspend fun subscribeTopic(dataSource: EvneBexRemoteDataSource, topicID: String) =
    dataSource.upSkillAPI.subscribeTopic(ApiConstants.BASE_URL + "mobile/tags/" + topicID + "/subscription")
