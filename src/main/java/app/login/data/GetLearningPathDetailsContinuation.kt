/*
 * Fetches learning path details at the path that ApiConstants.learningPathPath builds from the
 * given id.
 */
package app.login.data

import app.api.ApiConstants

class GetLearningPathDetailsContinuation(private val dataSource: AuthRemoteDataSource, private val learningPathId: String) {
    suspend fun execute() = dataSource.dataSource.learningPathDetails(ApiConstants.learningPathPath(learningPathId))
}
