/*
 * Binds a snippet id and like state up front; fetch then sends them to that snippet's URL through
 * the repository's data source inside safeApiCall.
 */
package globalsearch

import app.api.ApiConstants
import com.syrenor.upskill.model.LikeUnlike

class LikeUnlikeRepoFetch(private val repository: GlobalSearchRepository, private val likeUnlike: LikeUnlike, private val snippetId:String) {

    suspend fun fetch() = run {

        repository.dataSource.safeApiCall {
            repository.dataSource.api.likeUnlikeSnippet(ApiConstants.snippetUrl(snippetId), likeUnlike)
        }
    }
}
