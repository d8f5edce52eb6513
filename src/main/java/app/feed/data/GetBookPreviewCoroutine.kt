package app.feed.data

class GetBookPreviewCoroutine(private val repository: FeedRepository, private val id:String) {
    suspend fun execute(): Any? {
        // The request goes through safeApiCall, and id is passed unchanged.
        return repository.dataSource.safeApiCall(GetBookPreviewContinuation(repository.dataSource,id))
    }
}
