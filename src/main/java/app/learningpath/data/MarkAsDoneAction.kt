/*
 * Sends a mark-as-done payload for a learning path by running learningPathMarkDoneCoroutine with
 * the stored id inside safeApiCall.
 */
package app.learningpath.data

import com.syrenor.upskill.model.LearningPathMarkAsDone

class MarkAsDoneAction(
    private val repository: LearningPathRepository,
    private val learningPathId: String,
    private val markAsDone: LearningPathMarkAsDone
) {
    suspend operator fun invoke() = repository.remoteDataSource.safeApiCall {
        learningPathMarkDoneCoroutine(repository.remoteDataSource, learningPathId, markAsDone)
    }
}
