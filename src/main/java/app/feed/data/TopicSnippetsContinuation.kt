/*
 * Loads one page of snippets for a tag's landing page, with the tag in the path and 10 items per
 * page.
 */
package app.feed.data

import app.api.ApiConstants
import retrofit2.Response
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.SnippetResponse

internal suspend fun FeedRemoteDataSource.fetchTopicSnippets(tag: String, page: Int, tagIds: List<Int>): Response<ApiResponse<SnippetResponse>> {
    val pageSize = 10
    // Unlike fetchTopicEvents, only tag ids narrow the results; no tag names are sent.
    return api.getTopicSnippet("${ApiConstants.baseUrl}mobile/tags/${tag}/landing-snippets",page, pageSize, tagIds)
}
