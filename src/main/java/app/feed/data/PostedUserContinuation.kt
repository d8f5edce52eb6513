/*
 * Suspending call to dataSource.fetchPostedUsers inside safeApiCall; it takes no arguments.
 */
package app.feed.data

internal suspend fun RepositoryHolder.getPostedUser() =
    dataSource.safeApiCall { dataSource.fetchPostedUsers() }
