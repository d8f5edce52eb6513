/*
 * Fetches the user's leaderboard rank for one timeline.
 */
package profile.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LeaderBoardRank
import retrofit2.Response

suspend fun getLeaderBoardRankCoroutine(
    remoteDataSource: ProfileRemoteDataSource,
    timeLine: String
): Response<ApiResponse<LeaderBoardRank>> {
    // The timeline goes into the query string exactly as given, without URL encoding.
    val url =  "${ApiConstants.baseUrl}mobile/leaderboard/me?timeline=$timeLine"
    return remoteDataSource.apiService.getLeaderBoardRank(url = url)
}
