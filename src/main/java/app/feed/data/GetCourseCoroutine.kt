package app.feed.data

class GetCourseCoroutine(private val repository: RepositoryHolder, private val id:String) {
    suspend fun execute() =
        // The request goes through safeApiCall, and id is passed unchanged.
        repository.dataSource.safeApiCall { GetCourseContinuation(repository.dataSource,id)() }
}
