package app.globalsearch.paging

import app.api.ApiConstants
import com.syrenor.upskill.model.LikeUnlike

class LikeUnlikeSuspend constructor(
    private val dataSource: GsRemoteDataSource,
    private val tag: String,
    private val payload: LikeUnlike
) {

    /**
     * The URL is built from the tag; the payload is sent unchanged.
     */
    suspend operator fun invoke() =
        dataSource.api.likeUnlikeSnippet(
            ApiConstants.likeUnlikeUrl(tag), payload
        )

}
