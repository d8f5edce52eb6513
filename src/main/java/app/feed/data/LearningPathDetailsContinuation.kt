package app.feed.data

/**
 * Suspends; the result type is whatever dataSource.request returns for this continuation.
 */
internal suspend fun  RepositoryHolder.getLearningPathDetails(learningPathId: String) =
    dataSource.safeApiCall {
        GetLearningPathDetailsContinuation(dataSource, learningPathId)()
    }
