/*
 * Calls checkForUpdate through execute and needs nothing but the repository.
 */
package app.login.data

class CheckForUpdateLambda(private val repository: AuthRepository) {
    suspend operator fun invoke() = repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.checkForUpdate() }
}
