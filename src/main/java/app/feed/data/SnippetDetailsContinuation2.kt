/*
 * Loads full details for one snippet by id; unlike fetchLikeUnlike, the id is non-null and is
 * placed in the path without encodeSnippetId.
 */
package app.feed.data

import app.api.ApiConstants
import retrofit2.Response
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.SnippetData

internal suspend fun FeedRemoteDataSource.fetchSnippetDetails(snippetId: String): Response<ApiResponse<SnippetData>> {
    return api.snippetDetail("${ApiConstants.baseUrl}mobile/learning-snippets/${snippetId}/details")
}
