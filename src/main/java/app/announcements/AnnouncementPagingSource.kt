/*
 * Loads announcements for Paging in pages of ten, moving forward from page 1. Each load runs one
 * of two list requests through safeApiCall, casts the result down to noteData.data and returns it
 * as a Page, or as an Error holding NetworkException.
 */
package app.announcements

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Resource
import com.syrenor.upskill.model.AllAnnouncementResponse
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.AnnouncementData
import com.syrenor.upskill.network.NetworkException
import kotlin.coroutines.cancellation.CancellationException

class AnnouncementPagingSource(
    private val dataSource: AnnouncementRemoteDataSource,
    private val searchQuery: String?
) : PagingSource<Int, AnnouncementData>() {
    /**
     * With no refresh key, a refresh loads with a null key and so starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, AnnouncementData>): Int? {
        return null
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AnnouncementData> {
        return try {
            val pagingPointer = params.key ?: 1
            // Pages are requested with a fixed size of 10 items
            val data = (
            if (searchQuery == "") {
                // An empty query uses the full listing; any other value, null included, takes the
                // else branch with the query.
                dataSource.safeApiCall {
                    GetAnnouncementAllListLambda(
                        dataSource,
                        10,
                        pagingPointer
                    ).invoke()
                }
            } else {
                dataSource.safeApiCall {
                    GetAnnouncementListLambda(
                        dataSource,searchQuery,
                        10,
                        pagingPointer
                    ).invoke()
                }
            })
            if (data.status == Resource.Status.SUCCESS) {
                val responseData = data.data as ApiResponse<*>?
                val allAnnouncementData = responseData?.result as AllAnnouncementResponse?
                val noteData = allAnnouncementData?.noteData?.data
                var nextPage: Int? = null

                // A full page means another may follow: page 3 with 10 items gives next key 4,
                // while 7 items gives null and paging stops.
                if (noteData != null
                    && noteData.isNotEmpty()
                    && noteData.size >= 10
                ) {
                    nextPage = pagingPointer + 1
                }
                // With prevKey null, pages never load backwards; a null list throws here, and the
                // catch below returns an Error.
                LoadResult.Page(noteData!!, null, nextPage)
            } else
                LoadResult.Error(NetworkException("Error"))
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a load error.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(NetworkException("Error"))
        }
    }
}
