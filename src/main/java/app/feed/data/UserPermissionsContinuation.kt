package app.feed.data

/**
 * Takes no user id; the continuation receives only dataSource and null.
 */
internal suspend fun RepositoryHolder.getUserPermissions() =
    dataSource.request(UserPermissionsContinuation2(dataSource, null))
