/*
 * Suspends while the repository's service executes AttendTestLambda for testId.
 */
package app.course.data

suspend fun attendTest(repository: CourseRepository, testId: String): Any? {
    val service = repository.service
    return service.execute { AttendTestLambda(service, testId)() }
}
