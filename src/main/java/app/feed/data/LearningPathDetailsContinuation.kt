package app.feed.data

import app.data.callAPI

/**
 * The learning path's details, as LiveData of the request's states.
 */
internal fun  RepositoryHolder.getLearningPathDetails(learningPathId: String) =
    callAPI { dataSource.safeApiCall { GetLearningPathDetailsContinuation(dataSource, learningPathId)() } }
