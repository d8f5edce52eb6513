package app.course.data

class ContinueAttemptSuspend constructor(private val repository: CourseRepository, private val courseId: String) {
    suspend operator fun invoke() =
        // The Resource of the call, typed by the API method.
        repository.service.getResult { ContinueAttemptLambda(repository.service, courseId)() }
}
