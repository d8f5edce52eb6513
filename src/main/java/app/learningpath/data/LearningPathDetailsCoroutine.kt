/*
 * Fetches a learning path's details from the URL that ApiConstants.learningPathDetailsPath builds
 * for the given id.
 */
package app.learningpath.data

import app.api.ApiConstants

suspend fun learningPathDetailsCoroutine(
    dataSource: LearningPathRemoteDataSource,
    learningPathId: String
) =
    dataSource.api.learningPathDetails(
        ApiConstants.learningPathDetailsPath(learningPathId)
    )
