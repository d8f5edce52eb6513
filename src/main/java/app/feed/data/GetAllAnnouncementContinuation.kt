/*
 * Fetches the feed announcement from the remote API at the announcement path.
 */
package app.feed.data

import app.api.ApiConstants

class GetAllAnnouncementContinuation(
    private val dataSource: FeedRemoteDataSource
)  {

    suspend operator fun invoke() =
        dataSource.api.getFeedAnnouncement(ApiConstants.feedAnnouncementPath())

}
