package profile.data

import app.api.ApiConstants
import com.syrenor.upskill.model.LanguageUpdate

suspend fun languageUpdateCoroutine(
    remoteDataSource: ProfileRemoteDataSource,
    languageUpdate: LanguageUpdate): Any? {
    val url = "${ApiConstants.baseUrl}mobile/user/update-current-language"
    // languageUpdate is passed through unchanged. baseUrl must end with a slash for this path.
    return remoteDataSource.apiService.languageUpdate(url = url, languageUpdate = languageUpdate)
}
