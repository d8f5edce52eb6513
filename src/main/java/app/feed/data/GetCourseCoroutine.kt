package app.feed.data

import app.data.callAPI

/**
 * A course's details (GET mobile/courses/{id}) for the feed's course cards, as LiveData of the
 * request's states.
 */
internal fun RepositoryHolder.getCourseNew(id: String) = callAPI { GetCourseCoroutine(this, id).execute() }

class GetCourseCoroutine(private val repository: RepositoryHolder, private val id:String) {
    suspend fun execute() =
        // The request goes through safeApiCall, and id is passed unchanged.
        repository.dataSource.safeApiCall { GetCourseContinuation(repository.dataSource,id)() }
}
