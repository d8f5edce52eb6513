/*
 * Passes videoId to dataSource.fetchVideoTitle, wrapped in the suspending safeApiCall.
 */
package app.feed.data

internal suspend fun RepositoryHolder.getVideoTitle(videoId: String) =
    dataSource.safeApiCall {
        dataSource.fetchVideoTitle(videoId)
    }
