/*
 * Creates a LikeUnlikeSuspend for the snippet and invokes it at once inside the data source's
 * safeApiCall.
 */
package globalsearch2

import app.globalsearch.paging.LikeUnlikeSuspend
import com.syrenor.upskill.model.LikeUnlike

suspend fun likeUnlike(repository: GsDatabaseHolder, snippetId :String, likeUnlike: LikeUnlike) = repository.database.safeApiCall {
    LikeUnlikeSuspend(repository.database, snippetId, likeUnlike)()
}
