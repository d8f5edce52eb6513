package app.learningpath.data

/**
 * Enrolls the user in a learning path through the remote data source.
 * This class does not have any business logic of its own
 * It just passes the data received via constructor to the enroll coroutine
 */
class EnrollAction(
    private val repository: LearningPathRepository,
    private val learningPathId: String
) {

    /**
     * Returns safeApiCall's result for the enroll request on the given learning path id.
     */
    suspend operator fun invoke() = repository.remoteDataSource.safeApiCall {
        learningPathEnrollCoroutine(repository.remoteDataSource, learningPathId)
    }

}
