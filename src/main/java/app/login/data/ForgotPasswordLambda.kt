/*
 * Passes the ForgetInput to the API's sendOtp call inside the remote data source's execute
 * wrapper.
 */
package app.login.data

import com.syrenor.upskill.model.ForgetInput

class ForgotPasswordLambda(private val repository: AuthRepository, private val forgotInput: ForgetInput) {
    suspend operator fun invoke() = repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.sendOtp(forgotInput) }
}
