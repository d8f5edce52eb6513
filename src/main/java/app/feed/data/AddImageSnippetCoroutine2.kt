/*
 * Posts an image snippet: the constructor captures the parts, text, tags and ids, and invoke reads
 * the auth token on each call and passes all of them to addImageSnippet, returning the raw
 * Retrofit Response unchecked.
 */
package app.feed.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.ExpertiseTag
import retrofit2.Response
import okhttp3.MultipartBody

class AddImageSnippetCoroutine2(private val dataSource: FeedRemoteDataSource, private val parts: List<MultipartBody.Part>, private val text: String, private val tags: List<String>, private val ids: List<Int>) {
    suspend operator fun invoke(): Response<ApiResponse<ExpertiseTag>> {
        val repo = dataSource.api
        val auth = ApiConstants.authToken()
        return repo.addImageSnippet(auth, parts, text, tags, ids)
    }
}
