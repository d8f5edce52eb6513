package app.feed.data

import app.api.ApiConstants

internal suspend fun FeedRemoteDataSource.fetchTopicEvents(page: Int, tag: String, tagNames: List<String>, tagIds: List<Int>): Response<BaseDto<List<Events>?>> {
    // Fixed page size of ten, the same as the other paged fetchers.
    val pageSize = 10
    // tag fills the path segment before landing-events.
    return api.getTopicEvent("${ApiConstants.baseUrl}mobile/tags/${tag}/landing-events", page, pageSize, tagNames, tagIds)
}
