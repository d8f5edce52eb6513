/*
 * Sends a like or unlike for one snippet through the data source's api; the nullable id goes
 * through ApiConstants.encodeSnippetId instead of a URL built here.
 */
package app.feed.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LikeUnlike
import retrofit2.Response

internal suspend fun FeedRemoteDataSource.fetchLikeUnlike(snippetId: String?, likeUnlike: LikeUnlike): Response<ApiResponse<Boolean>> {                       // Like Unlike Snippet
    return api.likeUnlikeSnippet(ApiConstants.encodeSnippetId(snippetId), likeUnlike)
}
