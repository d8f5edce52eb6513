package app.feed.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.TodoDetails
import retrofit2.Response

class TodoDetailCoroutine(private val dataSource: FeedRemoteDataSource,private val todoId:String){
    suspend fun execute(): Response<ApiResponse<TodoDetails>> {
        return dataSource.api.todoDetail("${ApiConstants.baseUrl}mobile/todo/$todoId")
    }
}
