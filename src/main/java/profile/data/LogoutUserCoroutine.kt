package profile.data

import app.api.ApiConstants

/**
 * This only sends the logout request. Nothing local is cleared here.
 */
suspend fun logoutUserCoroutine(
    remoteDataSource: ProfileRemoteDataSource) = remoteDataSource.apiService.logOut("${ApiConstants.baseUrl}mobile/logout")
