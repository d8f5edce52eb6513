package app.feed.data

import app.api.ApiConstants

/**
 * Base URL must end with a slash, since the path is appended directly.
 */
internal suspend fun FeedRemoteDataSource.fetchPostedUsers(): Response<BaseDto<Feed?>> {
    return api.getPostedUser("${ApiConstants.baseUrl}mobile/learning-snippets/posted-users")
}
