/*
 * Fetches the last visited course via getLastVisitedCourse inside execute, and needs no arguments.
 */
package app.login.data

class GetLastVisitedCourseLambda(private val repository: AuthRepository) {
    suspend operator fun invoke() = repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.getLastVisitedCourse() }
}
