package app.feed.data

import app.data.callAPI
import com.syrenor.upskill.model.LikeUnlike

/**
 * fetchLikeUnlike takes targetId before likeUnlike, the reverse of this function's parameter
 * order.
 */
internal fun RepositoryHolder.likeUnlike(likeUnlike: LikeUnlike, targetId: String) =
    callAPI { dataSource.safeApiCall { dataSource.fetchLikeUnlike(targetId, likeUnlike) } }
