/*
 * Runs activityDetailsCoroutine for the stored id inside the remote data source's safeApiCall
 * wrapper.
 */
package app.learningpath.data

class ActivityDetailsAction(
    private val repository: LearningPathRepository,
    private val learningPathId: String
) {
    suspend operator fun invoke() = repository.remoteDataSource.safeApiCall {
        activityDetailsCoroutine(repository.remoteDataSource, learningPathId)
    }
}
