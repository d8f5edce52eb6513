package app.course.data

class ContinueAttemptSuspend constructor(private val repository: CourseRepository, private val courseId: String) {
    suspend operator fun invoke(): Any?{
        // Result is returned untyped as Any?; callers must cast it themselves.
        return repository.service.getResult(ContinueAttemptLambda(repository.service, courseId, null))
    }
}
