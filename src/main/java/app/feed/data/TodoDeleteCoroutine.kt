package app.feed.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Result
import retrofit2.Response

class TodoDeleteCoroutine(private val dataSource: FeedRemoteDataSource,private val todoId:String){
    suspend fun execute(): Response<ApiResponse<Result>> {
        return dataSource.api.deleteTodo("${ApiConstants.baseUrl}mobile/todo/$todoId")
    }
}
