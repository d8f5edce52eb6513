/*
 * Passes userId to dataSource.fetchRegister, wrapped in the suspending safeApiCall.
 */
package app.feed.data

internal suspend fun RepositoryHolder.register(userId: String) = dataSource.safeApiCall {
    dataSource.fetchRegister(userId)
}
