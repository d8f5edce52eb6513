package app.feed.data

import app.api.ApiConstants

class TodoDeleteCoroutine(private val dataSource: FeedRemoteDataSource,private val todoId:String){
    suspend fun execute() =
        dataSource.api.deleteTodo("${ApiConstants.baseUrl}mobile/todo/$todoId")
}
