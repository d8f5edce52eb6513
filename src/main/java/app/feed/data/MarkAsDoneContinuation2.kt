package app.feed.data

import app.api.ApiConstants
import com.syrenor.upskill.model.MarkAsDone
import retrofit2.Response
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LearningPathActivityResult

internal suspend fun FeedRemoteDataSource.fetchMarkAsDone(todoId: String, markAsDone: MarkAsDone): Response<ApiResponse<LearningPathActivityResult>> {
    return api.markAsDone("${ApiConstants.baseUrl}mobile/todo/${todoId}/status", markAsDone)
}
