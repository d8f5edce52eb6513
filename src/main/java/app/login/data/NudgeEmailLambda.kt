package app.login.data

/**
 * Triggers the nudge email request; the caller adds no input to it.
 */
private class NudgeEmailLambda(private val repository: AuthRepository) {
    suspend operator fun invoke(): Any? {
        return repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.nudgeEmail() }
    }
}
