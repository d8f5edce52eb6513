/*
 * Pages the books on one tag's landing for the Paging library, filtered by subject and grade ids.
 * Each load asks for ten books at one page number through the data source's safeApiCall. It then
 * maps the wrapped result to a page or an error.
 */
package app.book.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.api.ApiConstants
import app.data.Resource

import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.BookResponse
import com.syrenor.upskill.network.NetworkException

class TopicBookDataSource(
        private val dataSource: BookRemoteDataSource,
        private val tag: String,
        private val subjectIds: List<Int>?,
        private val gradeIds: List<Int>?
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // A refresh always restarts from the first page
        return null
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, Any> {
        // A missing key means the first load, so pages are numbered from 1.
        val nextPage = params.key ?: 1
        return try {
            val response = dataSource.safeApiCall {
                // The tag becomes a path segment of the landing URL; page number and size 10
                // follow.
                dataSource.api.getTopicBook(
                        ApiConstants.baseUrl + "mobile/tags/$tag/landing-books",
                        nextPage,
                        10,
                        subjectIds, gradeIds
                )
            }
            if (response.status == Resource.Status.SUCCESS) {
                // The payload is cast through ApiResponse to BookResponse; a mismatched type
                // throws into the catch below.
                val bookResponse = (response.data as ApiResponse<*>?)?.result as BookResponse?
                val data = bookResponse?.data
                // Ten books mean more may follow: page 3 with 10 books gives nextKey 4, while 4
                // books or none give null.
                LoadResult.Page(
                        data =data!!,
                        prevKey = null,
                        nextKey = if (!data.isNullOrEmpty() && data.size >= 10) (nextPage + 1) else null
                )
            } else {
                LoadResult.Error(NetworkException("Error"))
            }
        } catch (e: Exception) {
            // Every exception maps to one generic error result.
            LoadResult.Error(NetworkException("Error"))
        }

    }
}
