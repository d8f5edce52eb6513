package app.feed.data

import app.api.ApiConstants
import com.syrenor.upskill.model.LikeUnlike

/**
 * A null snippetId is passed unchanged to ApiConstants.encodeSnippetId.
 */
internal suspend fun FeedRemoteDataSource.fetchLikeUnlike(snippetId: String?, likeUnlike: LikeUnlike): Response<BaseDto<Any?>> {                       // Like Unlike Snippet
    return api.likeUnlikeSnippet(ApiConstants.encodeSnippetId(snippetId), likeUnlike)
}
