/*
 * Feeds leaderboard entries to Paging 3 by loading numbered pages through getLeaderBoardCoroutine
 * inside the data source's safeApiCall. Successful Resource results become pages with null entries
 * dropped, while failures and exceptions become LoadResult.Error.
 */
package profile.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Resource
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LeaderBoard
import com.syrenor.upskill.model.LeaderBoardResponse
import com.syrenor.upskill.network.NetworkException

class LeaderBoardPagingSource (
    private val dataSource: ProfileRemoteDataSource,
    private val timeLine: String,
    private val type: String,
    private val groupTypeId: String
) : PagingSource<Int, LeaderBoard>(){

    /**
     * A refresh resumes at the page holding the anchor: the nearest page's prevKey plus one, or
     * else its nextKey minus one, so a prevKey of 2 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, LeaderBoard>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeaderBoard> {
        // A null key marks the first load, which starts at page 1.
        val nextPageNumber = params.key ?: 1
        try {
            val response = dataSource.safeApiCall {
                getLeaderBoardCoroutine(remoteDataSource = dataSource, type = type, groupTypeId = groupTypeId, page = nextPageNumber, timeLine = timeLine)
            }
            if (response.status == Resource.Status.SUCCESS) {
                val dataApiResponse = response.data as ApiResponse<*>?
                val result = dataApiResponse?.result as LeaderBoardResponse?
                val leaderBoardResponse = result?.data?.filterNotNull() ?: emptyList()
                // Fewer than the requested 20 entries ends paging, so a full last page costs one
                // extra, empty fetch.
                val nextKey = if (leaderBoardResponse.size < 20) {
                    null // All pages have been fetched
                } else {
                    nextPageNumber + 1
                }
                // Page 1 has no previous page, and page 3 points back to 2.
                val pPages: Int? = if (nextPageNumber == 1) null else nextPageNumber - 1
                return LoadResult.Page(
                    data = leaderBoardResponse,
                    prevKey = pPages,
                    nextKey = nextKey
                )
            } else {
                return LoadResult.Error(NetworkException("Error fetching leaderboard"))
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
