/*
 * Forwards the held ForgetInput to the inner dataSource's forgotPassword when execute runs.
 */
package app.login.data

import com.syrenor.upskill.model.ForgetInput

class ForgotPasswordContinuation(private val dataSource: AuthRemoteDataSource, private val input: ForgetInput) {
    suspend fun execute() = dataSource.dataSource.forgotPassword(input)
}
