/*
 * Triggers the nudgeEmail API call inside execute, and that call takes no arguments.
 */
package app.login.data

class NudgeEmailLambda(private val repository: AuthRepository) {
    suspend operator fun invoke() = repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.nudgeEmail() }
}
