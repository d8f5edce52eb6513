package app.globalsearch.paging

import app.api.ApiConstants
import com.syrenor.upskill.model.LikeUnlike

class LikeUnlikeSuspend constructor(
    private val dataSource: GsRemoteDataSource,
    private val snippetId: String,
    private val payload: LikeUnlike
) {

    /**
     * The URL is built from the snippet id; the payload is sent unchanged.
     */
    suspend operator fun invoke() =
        dataSource.api.likeUnlikeSnippet(
            ApiConstants.likeUnlikeUrl(snippetId), payload
        )

}
