package app.feed.data

import app.api.ApiConstants

internal suspend fun FeedRemoteDataSource.fetchTags(): Response<BaseDto<List<Topic>>> {
    // An empty string is passed as the second argument on every call.
    return api.tags("${ApiConstants.baseUrl}mobile/tags", "")
}
