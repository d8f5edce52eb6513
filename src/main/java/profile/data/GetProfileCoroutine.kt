/*
 * Fetches the user profile from the mobile user-profile endpoint.
 */
package profile.data

import app.api.ApiConstants

suspend fun getProfileCoroutine(
    remoteDataSource: ProfileRemoteDataSource) = remoteDataSource.apiService.getProfile("${ApiConstants.baseUrl}mobile/user-profile")
