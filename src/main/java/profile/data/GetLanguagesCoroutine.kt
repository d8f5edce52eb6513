/*
 * Fetches the language list through the remote data source's API service.
 */
package profile.data

import app.api.ApiConstants

suspend fun getLanguagesCoroutine(
    remoteDataSource: ProfileRemoteDataSource) = remoteDataSource.apiService.getLanguages("${ApiConstants.baseUrl}mobile/languages")
