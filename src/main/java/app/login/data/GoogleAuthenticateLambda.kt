/*
 * Sends the GoogleSigninModel to authenticateWithGoogle inside execute, so this call goes through
 * the same wrapper as the other login calls.
 */
package app.login.data

import com.syrenor.upskill.model.GoogleSigninModel

class GoogleAuthenticateLambda(private val repository: AuthRepository, private val googleModel: GoogleSigninModel) {
    suspend operator fun invoke() = repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.authenticateWithGoogle(googleModel) }
}
