/*
 * Requests a summary, typed as VideoTitle, for a video URL sent as a query parameter.
 */
package app.feed.data

import app.api.ApiConstants
import retrofit2.Response
import java.net.URLEncoder
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.VideoTitle

internal suspend fun FeedRemoteDataSource.fetchVideoTitle(url: String): Response<ApiResponse<VideoTitle>> {
    // The URL is form-encoded as UTF-8, so an & or ? inside it cannot split the outer query
    // string.
    return api.getVideoTitle("${ApiConstants.baseUrl}mobile/learning-snippets/video-url-summary?url=${URLEncoder.encode(url, "UTF-8")}")
}
