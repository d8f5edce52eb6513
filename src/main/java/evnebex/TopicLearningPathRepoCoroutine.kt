/*
 * Runs the data-source overload of getLearningPathDetails, chosen by argument type, inside
 * safeApiCall.
 */
package evnebex

suspend fun getLearningPathDetails(repository: EvneBexRepository, topicID: String) = repository.dataSource.safeApiCall {
    getLearningPathDetails(repository.dataSource, topicID)
}
