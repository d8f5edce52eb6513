/*
 * Runs the data-source likeUnlike overload, picked by its argument types, inside safeApiCall.
 */
package evnebex

import com.syrenor.upskill.model.LikeUnlike

suspend fun likeUnlike(repository: EvneBexRepository,  snippetID: String, likeUnlike: LikeUnlike) = repository.dataSource.safeApiCall {
    likeUnlike(repository.dataSource, snippetID, likeUnlike)
}
