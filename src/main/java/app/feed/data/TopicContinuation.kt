/*
 * Looks up filter tags for a topic name; the nullable name goes through
 * ApiConstants.encodeTopicName, and no URL is assembled here.
 */
package app.feed.data

import app.api.ApiConstants
import retrofit2.Response
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.FilterTags

internal suspend fun FeedRemoteDataSource.fetchTopic(topicName: String?): Response<ApiResponse<List<FilterTags>>> {
    return api.getTopic(ApiConstants.encodeTopicName(topicName))
}
