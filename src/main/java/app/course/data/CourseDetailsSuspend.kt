package app.course.data

class CourseDetailsSuspend constructor(private val repository: CourseRepository, private val courseId: String, private val courseType: String, private val userId: String) {
    suspend operator fun invoke() =
        // The Resource of the call, typed by the API method.
        repository.service.getResult { GetCourseDetailsLambda(repository.service, courseId, courseType, userId)() }
}
