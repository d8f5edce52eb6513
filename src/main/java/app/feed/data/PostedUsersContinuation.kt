/*
 * Fetches, as filter items, the users who have posted snippets, from a fixed path under
 * ApiConstants.baseUrl, returning the Response as is.
 */
package app.feed.data

import app.api.ApiConstants
import retrofit2.Response
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.FilterItem

internal suspend fun FeedRemoteDataSource.fetchPostedUsers(): Response<ApiResponse<ArrayList<FilterItem>>> {
    return api.getPostedUser("${ApiConstants.baseUrl}mobile/learning-snippets/posted-users")
}
