package app.feed.data

import app.api.ApiConstants

/**
 * A null topicName is passed unchanged to ApiConstants.encodeTopicName.
 */
internal suspend fun FeedRemoteDataSource.fetchTopic(topicName: String?): Response<BaseDto<Topic>>? {
    return api.getTopic(ApiConstants.encodeTopicName(topicName))
}
