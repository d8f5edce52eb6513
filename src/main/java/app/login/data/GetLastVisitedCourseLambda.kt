package app.login.data

/**
 * Takes no course id; the caller adds no input to this request.
 */
private class GetLastVisitedCourseLambda(private val repository: AuthRepository) {
    suspend operator fun invoke(): Any? {
        return repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.getLastVisitedCourse() }
    }
}
