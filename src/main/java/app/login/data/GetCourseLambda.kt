package app.login.data

/**
 * Fetches one course inside execute, at the course URL GetCourseContinuation builds from courseId.
 */
class GetCourseLambda(private val repository: AuthRepository, private val courseId: String) {
    suspend operator fun invoke() = repository.remoteDataSource.execute { GetCourseContinuation(repository.remoteDataSource, courseId).execute() }
}
