/*
 * Offers suspend functions for the user's profile, logout, badges, achievements, languages,
 * certificates and leaderboard rank. Each function hands a block to the data source's safeApiCall.
 * Most blocks delegate to a top-level helper that receives the data source itself.
 */
package profile.data

import app.api.ApiConstants
import app.course.UtilityDispatcher
import com.google.gson.JsonObject
import com.syrenor.upskill.model.LanguageUpdate

class ProfileRepository constructor(
    val dataSource: ProfileRemoteDataSource
) {
    suspend fun getProfile() = dataSource.safeApiCall { getProfileCoroutine(dataSource) }

    suspend fun logoutUser() = dataSource.safeApiCall { logoutUserCoroutine(dataSource) }

    suspend fun getRecentBadge() = dataSource.safeApiCall { getUserRecentBadgeCoroutine(dataSource) }

    /**
     * The userId is forwarded unchanged to the helper.
     */
    suspend fun getBadges(userId: String) =
        dataSource.safeApiCall { getBadgesCoroutine(dataSource, userId) }

    suspend fun getUserAchievements() =
        dataSource.safeApiCall { getUserAchievementsCoroutine(dataSource) }

    /**
     * Unlike the other functions, this one calls apiService directly, with an endpoint formed by
     * UtilityDispatcher.concat from ApiConstants.baseUrl and the relative path. The JSON body is
     * passed through as given.
     */
    suspend fun updateProfile(body: JsonObject) = dataSource.safeApiCall { dataSource.apiService.updateProfile(UtilityDispatcher.concat(ApiConstants.baseUrl, "mobile/user-profile/update") ,body) }

    suspend fun getLanguages() = dataSource.safeApiCall { getLanguagesCoroutine(dataSource) }

    suspend fun updateLanguage(languageUpdate: LanguageUpdate) = dataSource.safeApiCall { languageUpdateCoroutine(dataSource,languageUpdate) }

    suspend fun getCertificates() = dataSource.safeApiCall { getCertificatesCoroutine(dataSource) }

    suspend fun getLeaderBoardRank(userId: String) = dataSource.safeApiCall { getLeaderBoardRankCoroutine(dataSource, userId) }

}
