/*
 * Requests one page of events from the remote API, filtered by an optional query and by topic
 * names and ids.
 */
package app.feed.data

import app.api.ApiConstants

class GetEventContinuation(
    private val dataSource: FeedRemoteDataSource,
    private val page: Int,
    private val query: String?,
    private val topicNames: List<String>,
    private val topicIds: List<String>
) {

    /**
     * Fixed page size sent with every request.
     */
    private val pageSize : Int = 10

    suspend operator fun invoke() =
        dataSource.api.getEvent(ApiConstants.BASE_URL + "mobile/browse-events", page, pageSize, query, topicNames, topicIds)

}
