/*
 * Loads one page of events for a tag's landing page, narrowed by tag names and tag ids, with the
 * tag in the path.
 */
package app.feed.data

import app.api.ApiConstants
import retrofit2.Response
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.EventResponse

internal suspend fun FeedRemoteDataSource.fetchTopicEvents(page: Int, tag: String, tagNames: List<String>, tagIds: List<Int>): Response<ApiResponse<EventResponse>> {
    // Fixed at 10, the same page size as the snippet feed functions.
    val pageSize = 10
    return api.getTopicEvent("${ApiConstants.baseUrl}mobile/tags/${tag}/landing-events", page, pageSize, tagNames, tagIds)
}
