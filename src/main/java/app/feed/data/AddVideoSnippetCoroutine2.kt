/*
 * Posts a video snippet by name and URL: the constructor captures these with the sub-channel types
 * and ids, and invoke reads the auth token on each call and returns addVideoSnippet's raw
 * Response.
 */
package app.feed.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.ExpertiseTag
import retrofit2.Response

class AddVideoSnippetCoroutine2(private val dataSource: FeedRemoteDataSource, private val name: String, private val url: String, private val subChannelTypes: List<String>, private val subChannelIds: List<Int>) {
    suspend operator fun invoke(): Response<ApiResponse<ExpertiseTag>> {
        val repo = dataSource.api
        val auth = ApiConstants.authToken()
        return repo.addVideoSnippet(auth, name, url, subChannelTypes, subChannelIds)
    }
}
