/*
 * A callable that fetches one book's preview by turning the id into a path and running the request
 * inside safeApiCall.
 */
package app.book.data

import app.api.ApiConstants

class BookRepositoryPreviewFetcher (private val repository: BookRemoteSourceHolder, private val bookId: String) {
    suspend operator fun invoke() =
        repository.dataSource.safeApiCall{
            repository.dataSource.api.getBookPreview(ApiConstants.bookPreviewPath(bookId))
        }
}
