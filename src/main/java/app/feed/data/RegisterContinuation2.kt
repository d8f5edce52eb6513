/*
 * Calls the registration endpoint for one event, with eventId in the path, returning Retrofit's
 * Response unchanged.
 */
package app.feed.data

import app.api.ApiConstants
import retrofit2.Response
import com.syrenor.upskill.model.ApiResponse

internal suspend fun FeedRemoteDataSource.fetchRegister(eventId: String): Response<ApiResponse<Boolean>> {
    return api.register("${ApiConstants.baseUrl}mobile/event/${eventId}/registration")
}
