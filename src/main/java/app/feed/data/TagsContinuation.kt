/*
 * Suspending call to dataSource.fetchTags inside safeApiCall; it takes no arguments.
 */
package app.feed.data

internal suspend fun RepositoryHolder.getTags() =
    dataSource.safeApiCall { dataSource.fetchTags() }
