/*
 * Requests a book preview from the remote API at a path built from bookId.
 */
package app.feed.data

import app.api.ApiConstants

class GetBookPreviewContinuation(
    private val dataSource: FeedRemoteDataSource,
    private val bookId: String
)  {

    suspend operator fun invoke() =
        dataSource.api.getBookPreview(ApiConstants.bookPreviewPath(bookId))

}
