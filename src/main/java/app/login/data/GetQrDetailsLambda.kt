/*
 * Looks up the course for qrId via getQrCourse, wrapped in execute.
 */
package app.login.data

class GetQrDetailsLambda(private val repository: AuthRepository, private val qrId: String) {
    suspend operator fun invoke() = repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.getQrCourse(qrId) }
}
