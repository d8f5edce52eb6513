package app.login.data

/**
 * Fetches one course, passing courseId unchanged to the API inside execute.
 */
private class GetCourseLambda(private val repository: AuthRepository, private val courseId: String) {
    suspend operator fun invoke(): Any? {
        return repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.getCourse(courseId) }
    }
}
