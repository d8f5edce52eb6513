package app.learningpath.data

/**
 * This class unEnrolls the user from learning path
 */
class UnEnrollAction(
    private val repository: LearningPathRepository,
    private val learningPathId: String
) {

    /**
     * Uses the lambda form of safeApiCall around RemoteUnEnrollAction, unlike the other actions.
     */
    suspend operator fun invoke() =
        repository.remoteDataSource.safeApiCall {
            RemoteUnEnrollAction(repository.remoteDataSource, learningPathId).invoke()
        }

}
