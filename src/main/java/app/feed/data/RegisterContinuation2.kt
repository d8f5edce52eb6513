package app.feed.data

import app.api.ApiConstants

internal suspend fun FeedRemoteDataSource.fetchRegister(eventId: String): Response<BaseDto<Register?>> {
    // eventId fills the path segment before /registration.
    return api.register("${ApiConstants.baseUrl}mobile/event/${eventId}/registration")
}
