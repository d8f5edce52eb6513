/*
 * Loads journals for Paging 3 in fixed pages of 10, starting from page 1. A full page of 10 yields
 * the next page number as nextKey; a shorter or empty page ends paging. Non-success responses and
 * any exception, including a null data list failing the !! check, become LoadResult.Error.
 */
package journal.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Resource
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Journal
import com.syrenor.upskill.model.JournalResponse
import com.syrenor.upskill.network.NetworkException

class JournalPagingSource(private val dataSource: JournalRemoteDataSource) :
    PagingSource<Int, Journal>() {

    /**
     * Returning null makes a refresh start over from page 1 rather than near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, Journal>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Journal> {
        return try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: 1
            val response = dataSource.fetchJournals(nextPageNumber,10)
            if(response.status==Resource.Status.SUCCESS) {
                val journals = ((response.data as ApiResponse<*>).result as JournalResponse).data
                LoadResult.Page(
                    data = journals!!,
                    prevKey = null,
                    nextKey = if (!journals.isNullOrEmpty() && journals.size>=10) {
                        // For example, page 3 returning 10 items gives nextKey 4; returning 7
                        // items gives null.
                        nextPageNumber + 1
                    } else {
                        null
                    }
                )
            }else{
                LoadResult.Error(NetworkException("Error"))
            }

        } catch (e: Exception) {
            LoadResult.Error(NetworkException("Error"))
        }
    }
}
