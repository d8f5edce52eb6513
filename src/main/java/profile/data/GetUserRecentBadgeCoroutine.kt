/*
 * Fetches recent badges by calling getRecentAchievements on the profile badges endpoint.
 */
package profile.data

import app.api.ApiConstants

suspend fun getUserRecentBadgeCoroutine(
    remoteDataSource: ProfileRemoteDataSource) = remoteDataSource.apiService.getRecentAchievements("${ApiConstants.baseUrl}mobile/profile/badges")
