/*
 * Sends a like or unlike body for one snippet to the path ApiConstants.getSnippetPath builds.
 */
package evnebex

import app.api.ApiConstants
import com.syrenor.upskill.model.LikeUnlike

suspend fun likeUnlike(dataSource: EvneBexRemoteDataSource, snippetID: String, likeUnlike: LikeUnlike) =
    dataSource.upSkillAPI.likeUnlikeSnippet(ApiConstants.getSnippetPath(snippetID), likeUnlike)
