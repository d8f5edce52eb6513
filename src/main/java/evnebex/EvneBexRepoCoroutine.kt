package evnebex

/**
 * Delegates to getEvneBexList inside safeApiCall on the same data source.
 */
suspend fun getEvneBex(repository: EvneBexRepository, topicID: String) = repository.dataSource.safeApiCall {
    getEvneBexList(repository.dataSource, topicID)
}
