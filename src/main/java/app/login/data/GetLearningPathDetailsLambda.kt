package app.login.data

/**
 * Fetches learning path details, passing pathId unchanged to the API inside execute.
 */
private class GetLearningPathDetailsLambda(private val repository: AuthRepository, private val pathId: String) {
    suspend operator fun invoke(): Any? {
        return repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.getLearningPathDetails(pathId) }
    }
}
