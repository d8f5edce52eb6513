package app.login.data

/**
 * Requests update info inside execute; the only input is the repository.
 */
private class CheckForUpdateLambda(private val repository: AuthRepository) {
    suspend operator fun invoke(): Any? {
        return repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.checkForUpdate() }
    }
}
