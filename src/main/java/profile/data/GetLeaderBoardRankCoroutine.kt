package profile.data

import app.api.ApiConstants

suspend fun getLeaderBoardRankCoroutine(
    remoteDataSource: ProfileRemoteDataSource,
    timeLine: String
): Any? {
    // timeLine goes into the query unencoded, so it must already be URL-safe.
    val url =  "${ApiConstants.baseUrl}mobile/leaderboard/me?timeline=$timeLine"
    return remoteDataSource.apiService.getLeaderBoardRank(url = url)
}
