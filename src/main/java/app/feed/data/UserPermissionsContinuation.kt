package app.feed.data

import app.data.callAPI

/**
 * Takes no user id: the caller's permissions, as LiveData of the request's states.
 */
internal fun RepositoryHolder.getUserPermissions() =
    callAPI { dataSource.safeApiCall { dataSource.fetchUserPermissions() } }
