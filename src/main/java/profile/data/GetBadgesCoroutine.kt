/*
 * Fetches badges for a user id, trimmed of surrounding whitespace first.
 */
package profile.data

import app.api.ApiConstants

suspend fun getBadgesCoroutine(
    remoteDataSource: ProfileRemoteDataSource, userId: String) = remoteDataSource.apiService.getBadges("${ApiConstants.baseUrl}mobile/badge/${userId.trim()}")
