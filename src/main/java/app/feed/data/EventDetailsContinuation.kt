/*
 * Builds a GetEventDetailsContinuation for eventId and invokes it inside dataSource.safeApiCall.
 */
package app.feed.data

internal suspend fun RepositoryHolder.getEventDetails(eventId: String) =
    dataSource.safeApiCall {
        GetEventDetailsContinuation(dataSource, eventId)()
    }
