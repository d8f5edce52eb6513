package app.feed.data

import app.api.ApiConstants

internal suspend fun FeedRemoteDataSource.fetchVideoTitle(url: String): Response<BaseDto<VideoTitle>> {
    // The caller's url becomes the value of the url query parameter.
    return api.getVideoTitle("${ApiConstants.baseUrl}mobile/learning-snippets/video-url-summary?url=${url}")
}
