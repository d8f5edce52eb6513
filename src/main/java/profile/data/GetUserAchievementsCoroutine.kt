/*
 * Fetches the user's achievements through the remote data source's API service.
 */
package profile.data

import app.api.ApiConstants

suspend fun getUserAchievementsCoroutine(
    remoteDataSource: ProfileRemoteDataSource) = remoteDataSource.apiService.getUserAchievements("${ApiConstants.baseUrl}mobile/achievements")
