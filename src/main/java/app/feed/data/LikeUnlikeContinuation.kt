package app.feed.data

import com.syrenor.upskill.model.LikeUnlike

/**
 * The continuation takes targetId before likeUnlike, the reverse of this function's parameter
 * order.
 */
internal suspend fun RepositoryHolder.likeUnlike(likeUnlike: LikeUnlike, targetId: String) =
    dataSource.safeApiCall {
        dataSource.fetchLikeUnlike(targetId, likeUnlike)
    }
