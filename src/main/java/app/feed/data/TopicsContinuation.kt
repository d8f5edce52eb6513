/*
 * Passes one topicId to dataSource.fetchTopic, wrapped in the suspending safeApiCall.
 */
package app.feed.data

internal suspend fun RepositoryHolder.getTopics(topicId: String) =
    dataSource.safeApiCall {
        dataSource.fetchTopic(topicId)
    }
