/*
 * Forwards the held LoginModel to the inner dataSource's processLogin when execute runs.
 */
package app.login.data

import com.syrenor.upskill.model.LoginModel

class AuthenticateContinuation(private val dataSource: AuthRemoteDataSource, private val model: LoginModel) {
    suspend fun execute() = dataSource.dataSource.processLogin(model)
}
