package app.login.data

/**
 * Holds only the remote source, which continuations reach via remoteDataSource.
 */
class AuthRepository(
    val remoteDataSource: AuthRemoteDataSource
)
