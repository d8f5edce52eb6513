/*
 * Fetches the user's certificates from the mobile my-certificates endpoint.
 */
package profile.data

import app.api.ApiConstants

suspend fun getCertificatesCoroutine(
    remoteDataSource: ProfileRemoteDataSource) = remoteDataSource.apiService.getCertificates("${ApiConstants.baseUrl}mobile/my-certificates")
