package app.login.data

/**
 * Holds only the remote source, which continuations reach via remoteDataSource.
 */
class AuthRepository(
    val remoteDataSource: AuthRemoteDataSource
) {
    /** GET mobile/app-info for this build (Home's update check). */
    suspend fun checkForUpdate() = remoteDataSource.execute { CheckForUpdateContinuation(remoteDataSource).execute() }

    /** GET mobile/last-visited-course (Home's resume prompt). */
    suspend fun getLastVisitedCourse() = remoteDataSource.execute { GetLastVisitedCourseContinuation(remoteDataSource).execute() }

    /** PATCH mobile/user/nudge-tracker (Home's silent check-in). */
    suspend fun nudgeEmail() = remoteDataSource.execute { NudgeEmailContinuation(remoteDataSource).execute() }
}
