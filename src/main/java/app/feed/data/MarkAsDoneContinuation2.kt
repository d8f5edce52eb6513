package app.feed.data

import app.api.ApiConstants
import com.syrenor.upskill.model.MarkAsDone

internal suspend fun FeedRemoteDataSource.fetchMarkAsDone(todoId: String, markAsDone: MarkAsDone): Response<BaseDto<Any?>>? {
    return api.markAsDone("${ApiConstants.baseUrl}mobile/todo/${todoId}/status", markAsDone)
}
