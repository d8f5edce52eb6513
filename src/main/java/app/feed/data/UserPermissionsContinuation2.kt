package app.feed.data

import app.api.ApiConstants

/**
 * Both the Response and its body are nullable; check both before reading permissions.
 */
internal suspend fun FeedRemoteDataSource.fetchUserPermissions(): Response<BaseDto<Permission?>?> {                    // User Permissions API
    return api.getUserPermissions("${ApiConstants.baseUrl}mobile/user-profile/permissions")
}
