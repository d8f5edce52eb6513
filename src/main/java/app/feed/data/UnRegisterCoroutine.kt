/*
 * Calls the event unregister endpoint for eventId and returns the raw Retrofit Response, with no
 * safeApiCall wrapper around it.
 */
package app.feed.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import retrofit2.Response

class UnRegisterCoroutine(private val dataSource: FeedRemoteDataSource,private val eventId:String){
    suspend fun execute(): Response<ApiResponse<Boolean>> {
        return dataSource.api.unRegister("${ApiConstants.baseUrl}mobile/event/$eventId/unregister")
    }
}
