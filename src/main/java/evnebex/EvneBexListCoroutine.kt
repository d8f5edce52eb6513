/*
 * Requests a topic's landing data from the API at a URL built from topicID.
 */
package evnebex

import app.api.ApiConstants

suspend fun getEvneBexList(dataSource: EvneBexRemoteDataSource, topicID: String) =
    dataSource.upSkillAPI.getEvneBexList(ApiConstants.BASE_URL + "mobile/tags/" + topicID + "/landing")
