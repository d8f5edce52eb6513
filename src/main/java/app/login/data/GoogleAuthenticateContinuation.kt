/*
 * Forwards the held GoogleSigninModel to the inner dataSource's processgoogleSignin when execute
 * runs.
 */
package app.login.data

import com.syrenor.upskill.model.GoogleSigninModel

class GoogleAuthenticateContinuation(private val dataSource: AuthRemoteDataSource, private val model: GoogleSigninModel) {
    suspend fun execute() = dataSource.dataSource.processgoogleSignin(model)
}
