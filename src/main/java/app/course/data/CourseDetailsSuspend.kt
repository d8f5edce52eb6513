package app.course.data

class CourseDetailsSuspend constructor(private val repository: CourseRepository, private val courseId: String, private val courseType: String, private val userId: String) {
    suspend operator fun invoke(): Any?{
        // Result is returned untyped as Any?; callers must cast it themselves.
        return repository.service.getResult(GetCourseDetailsLambda(repository.service, courseId, courseType, userId, null))
    }
}
