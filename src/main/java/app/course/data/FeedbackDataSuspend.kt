package app.course.data

class FeedbackDataSuspend constructor(private val repository: CourseRepository, private val courseId: String, private val userId: String) {
    suspend operator fun invoke(): Any?{
        // Result is returned untyped as Any?; callers must cast it themselves.
        return repository.service.getResult(FeedbackDataFunction(repository.service, courseId, userId, null))
    }
}
