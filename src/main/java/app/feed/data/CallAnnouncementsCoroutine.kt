package app.feed.data

class CallAnnouncementsCoroutine(private val repository: FeedRepository) {
    suspend fun execute(): Any? {
        // The request goes through the data source's safeApiCall instead of calling api directly.
        return repository.dataSource.safeApiCall(GetAllAnnouncementContinuation(repository.dataSource))
    }
}
