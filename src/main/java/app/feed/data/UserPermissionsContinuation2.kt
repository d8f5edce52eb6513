/*
 * Fetches the UserPermissions model from the user-profile permissions endpoint under
 * ApiConstants.baseUrl, returning Retrofit's Response without checking its status.
 */
package app.feed.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.UserPermissions
import retrofit2.Response

internal suspend fun FeedRemoteDataSource.fetchUserPermissions(): Response<ApiResponse<UserPermissions>> {                    // User Permissions API
    return api.getUserPermissions("${ApiConstants.baseUrl}mobile/user-profile/permissions")
}
