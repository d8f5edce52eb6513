package app.feed.data

class GetCourseCoroutine(private val repository: FeedRepository, private val id:String) {
    suspend fun execute(): Any? {
        // The request goes through safeApiCall, and id is passed unchanged.
        return repository.dataSource.safeApiCall(GetCourseContinuation(repository.dataSource,id))
    }
}
