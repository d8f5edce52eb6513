package app.feed.data

class GetBookPreviewCoroutine(private val repository: RepositoryHolder, private val id:String) {
    suspend fun execute() =
        // The request goes through safeApiCall, and id is passed unchanged.
        repository.dataSource.safeApiCall { GetBookPreviewContinuation(repository.dataSource,id)() }
}
