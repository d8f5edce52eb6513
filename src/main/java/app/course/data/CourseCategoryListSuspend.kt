package app.course.data

class CourseCategoryListSuspend (private val repository: CourseRepository, private val categories: ArrayList<String>) {
    suspend operator fun invoke(): Any?{
        // Result is returned untyped as Any?; callers must cast it themselves.
        return repository.service.getResult(GetCourseCategoryLambda(repository.service, categories, null))
    }
}
