/*
 * Requests one page of the learning home feed from the remote API, ten items per page.
 */
package app.feed.data

import app.api.ApiConstants

class GetFeedContinuation(
    private val dataSource: FeedRemoteDataSource,
    private val page: Int
) {

    private val pageSize : Int = 10

    suspend operator fun invoke() =
        dataSource.api.getFeed(ApiConstants.BASE_URL + "mobile/users/learning-home-feed", page, pageSize)

}
