/*
 * Loads one page of the general snippet feed, narrowed by an optional filter, topic ids and tag
 * names.
 */
package app.feed.data

import app.api.ApiConstants
import retrofit2.Response
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.SnippetResponse

internal suspend fun FeedRemoteDataSource.fetchSnippets(page: Int, filter: String?, topicIds: List<Int>, tagNames: List<String>): Response<ApiResponse<SnippetResponse>> {
    return api.getSnippet("${ApiConstants.baseUrl}mobile/learning-snippets",
        page,
        10,
        filter,
        topicIds,
        tagNames
    )
}
