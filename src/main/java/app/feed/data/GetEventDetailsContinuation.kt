/*
 * Fetches one event's details from the remote API by appending eventId to the events path.
 */
package app.feed.data

import app.api.ApiConstants

class GetEventDetailsContinuation(
    private val dataSource: FeedRemoteDataSource,
    private val eventId: String
) {

    suspend operator fun invoke() =
        dataSource.api.eventDetails(ApiConstants.BASE_URL + "mobile/browse-events/" + eventId)

}
