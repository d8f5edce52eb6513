/*
 * Pages the book browse endpoint for the Paging library, filtered by tag, subjects, grades and
 * languages. Each load asks for ten books at one page number through the remote source's
 * safeApiCall. It then maps the wrapped result to a page or an error.
 */
package app.book.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.api.ApiConstants
import app.data.Resource

import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.BookResponse
import com.syrenor.upskill.network.NetworkException

class BookAllDataSource(
        private val bookRepo: BookRemoteDataSource?,
        private val tag: String?,
        private val subjectIds: List<Int>?,
        private val gradeIds: List<Int>?,
        private val languages: List<String>?,
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // A refresh always restarts from the first page
        return null
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, Any> {
        // Paging passes no key on the first load, so numbering starts at 1; later keys come from
        // nextKey below.
        val nextPage = params.key ?: 1
        return try {
            // With no repository the call is skipped, response is null and the status check yields
            // an error.
            val response = bookRepo?.safeApiCall {
                bookRepo.api.getBookSearch(ApiConstants.baseUrl + "mobile/browse-books",nextPage, 10, tag, subjectIds, gradeIds, languages)
            }
            if (response?.status == Resource.Status.SUCCESS) {
                // The payload is cast through ApiResponse to BookResponse; a wrong type throws and
                // lands in the catch.
                val bookResponse = (response.data as ApiResponse<*>?)?.result as BookResponse?
                val data = bookResponse?.data
                // A full page asks for more: key 1 with 10 books gives nextKey 2, while 7 books or
                // none give null; prevKey null keeps paging forward-only.
                LoadResult.Page(
                        data =data!!,
                        prevKey = null,
                        nextKey = if (!data.isNullOrEmpty() && data.size >= 10) (nextPage + 1) else null
                )
            } else {
                LoadResult.Error(NetworkException("Error"))
            }
        } catch (e: Exception) {
            // Any thrown exception, including cast failures, becomes the same generic error.
            LoadResult.Error(NetworkException("Error"))
        }

    }
}
