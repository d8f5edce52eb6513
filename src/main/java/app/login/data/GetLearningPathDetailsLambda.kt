/*
 * Requests details for the learning path pathId through getLearningPathDetails inside execute,
 * passing pathId unchanged.
 */
package app.login.data

class GetLearningPathDetailsLambda(private val repository: AuthRepository, private val pathId: String) {
    suspend operator fun invoke() = repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.getLearningPathDetails(pathId) }
}
