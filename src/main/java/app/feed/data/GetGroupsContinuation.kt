/*
 * Requests the master listing from the remote API for the given group ids, passed on as given.
 */
package app.feed.data

import app.api.ApiConstants

class GetGroupsContinuation (private val dataSource: FeedRemoteDataSource,
                             private val groupIds: java.util.ArrayList<String>
)  {

    suspend operator fun invoke() =
        dataSource.api.getGroups(ApiConstants.BASE_URL + "mobile/masters/listing", groupIds)

}
