/*
 * Issues the global search requests through UpskillApi: one lists snippets of a type, the other
 * likes or unlikes one snippet, and both run inside the inherited safeApiCall.
 */
package globalsearch

import app.api.ApiConstants
import app.api.BaseRemoteDataSource
import app.api.UpskillApi
import com.syrenor.upskill.model.LikeUnlike

class GlobalSearchDataSource(val api: UpskillApi): BaseRemoteDataSource() {

    suspend fun getGlobalSearchList(snippetType: String) = safeApiCall {
        api.getGlobalSearchList(ApiConstants.baseUrl + "mobile/global-search", snippetType)
    }

    suspend fun likeUnlike(snippetId: String, likeUnlike: LikeUnlike) = safeApiCall {
        api.likeUnlikeSnippet(ApiConstants.snippetUrl(snippetId), likeUnlike)
    }

}
