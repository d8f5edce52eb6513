/*
 * Sends the SendOtpRequest to forgotOtpEmail inside execute, and the request is fixed when the
 * lambda is built.
 */
package app.login.data

import com.syrenor.upskill.model.SendOtpRequest

class SendOtpLambda(private val repository: AuthRepository, private val request: SendOtpRequest) {
    suspend operator fun invoke() = repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.forgotOtpEmail(request) }
}
