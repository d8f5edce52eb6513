/*
 * Fetches the available tag names as a list of strings from the tags endpoint under
 * ApiConstants.baseUrl.
 */
package app.feed.data

import app.api.ApiConstants
import retrofit2.Response
import com.syrenor.upskill.model.ApiResponse

internal suspend fun FeedRemoteDataSource.fetchTags(): Response<ApiResponse<ArrayList<String>>> {
    return api.tags("${ApiConstants.baseUrl}mobile/tags", "")
}
