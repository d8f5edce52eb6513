/*
 * Builds the leaderboard URL for one page and fetches that page through the remote API service.
 */
package profile.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LeaderBoardResponse
import retrofit2.Response

suspend fun getLeaderBoardCoroutine(
    remoteDataSource: ProfileRemoteDataSource,
    type: String,
    groupTypeId: String,
    page: Int,
    timeLine: String
): Response<ApiResponse<LeaderBoardResponse>> {
    // Only the exact string my_group selects the own-group URL, and any other type uses the
    // parent-group path.
    val url: String = if (type.equals("my_group")){
        "${ApiConstants.baseUrl}mobile/leaderboard/my-group"
    }else {
        "${ApiConstants.baseUrl}mobile/leaderboard/parent-group/${groupTypeId}?"
    }
    // The page size is fixed at 20, and LeaderBoardPagingSource relies on it.
    return remoteDataSource.apiService.getLeaderBoard(
        url = url, page = page, pageSize = 20, timeLine = timeLine
    )
}
