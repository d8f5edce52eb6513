/*
 * Runs the data-source subscribeTopic overload for one topic inside safeApiCall.
 */
package evnebex

suspend fun subscribeTopic(repository: EvneBexRepository, topicID: String) = repository.dataSource.safeApiCall {
    subscribeTopic(repository.dataSource, topicID)
}
