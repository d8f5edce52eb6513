package app.feed.data

import app.api.ApiConstants

class TodoDetailCoroutine(private val dataSource: FeedRemoteDataSource,private val todoId:String){
    suspend fun execute(): Any? {
        return dataSource.api.todoDetatil("${ApiConstants.baseUrl}mobile/todo/$todoId")
    }
}
