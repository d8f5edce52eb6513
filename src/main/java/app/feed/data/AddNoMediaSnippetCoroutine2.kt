/*
 * Posts a text-only snippet: the constructor captures the text and the sub-channel types and ids,
 * and invoke reads the auth token on each call and returns addNoMediaSnippet's raw Retrofit
 * Response.
 */
package app.feed.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.ExpertiseTag
import retrofit2.Response

class AddNoMediaSnippetCoroutine2(private val dataSource: FeedRemoteDataSource, private val text: String, private val subChannelTypes: List<String>, private val subChannelIds: List<Int>) {
    suspend operator fun invoke(): Response<ApiResponse<ExpertiseTag>> {
        val repo = dataSource.api
        val auth = ApiConstants.authToken()
        return repo.addNoMediaSnippet(auth, text, subChannelTypes, subChannelIds)
    }
}
