/*
 * Sends the LoginModel to authenticate inside execute, and each invoke makes a new call with the
 * same model.
 */
package app.login.data

import com.syrenor.upskill.model.LoginModel

class AuthenticateLambda(private val repository: AuthRepository, private val model: LoginModel) {
    suspend operator fun invoke() = repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.authenticate(model) }
}
