package app.course.data

class CourseCategoryListSuspend (private val repository: CourseRepository, private val categories: ArrayList<String>) {
    suspend operator fun invoke() =
        // The Resource of the call, typed by the API method.
        repository.service.getResult { GetCourseCategoryLambda(repository.service, categories)() }
}
