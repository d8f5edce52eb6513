package app.course.data

class FeedbackDataSuspend constructor(private val repository: CourseRepository, private val courseId: String, private val userId: String) {
    suspend operator fun invoke() =
        // The Resource of the call, typed by the API method.
        repository.service.getFeedbackData(courseId, userId)
}
