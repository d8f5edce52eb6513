/*
 * Fetches one learning path's details from the remote API at a path built from pathId.
 */
package app.feed.data

import app.api.ApiConstants

class GetLearningPathDetailsContinuation(
    private val dataSource: FeedRemoteDataSource,
    private val pathId: String
)  {

    suspend operator fun invoke() =
        dataSource.api.learningPathDetails(ApiConstants.learningPathPath(pathId))

}
