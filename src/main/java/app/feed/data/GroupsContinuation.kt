/*
 * Builds a GetGroupsContinuation for the group ids and invokes it inside safeApiCall.
 */
package app.feed.data

import java.util.ArrayList

internal suspend fun  RepositoryHolder.getGroups(groupIds: ArrayList<String>) =
    dataSource.safeApiCall {
        GetGroupsContinuation(dataSource, groupIds)()
    }
