/*
 * Sends a LanguageUpdate to the update-current-language endpoint and returns the raw Retrofit
 * response, whose ApiResponse carries a Boolean result.
 */
package profile.data

import app.api.ApiConstants
import com.syrenor.upskill.model.LanguageUpdate
import com.syrenor.upskill.model.ApiResponse
import retrofit2.Response

suspend fun languageUpdateCoroutine(
    remoteDataSource: ProfileRemoteDataSource,
    languageUpdate: LanguageUpdate): Response<ApiResponse<Boolean>> {
    val url = "${ApiConstants.baseUrl}mobile/user/update-current-language"
    return remoteDataSource.apiService.languageUpdate(url = url, languageUpdate = languageUpdate)
}
