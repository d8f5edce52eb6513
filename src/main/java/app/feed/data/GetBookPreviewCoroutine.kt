package app.feed.data

import app.data.callAPI

/**
 * A book's preview (GET mobile/book/{id}/preview) for the feed's book cards, as LiveData of the
 * request's states.
 */
internal fun RepositoryHolder.getBookDetailsPreview(id: String) = callAPI { GetBookPreviewCoroutine(this, id).execute() }

class GetBookPreviewCoroutine(private val repository: RepositoryHolder, private val id:String) {
    suspend fun execute() =
        // The request goes through safeApiCall, and id is passed unchanged.
        repository.dataSource.safeApiCall { GetBookPreviewContinuation(repository.dataSource,id)() }
}
