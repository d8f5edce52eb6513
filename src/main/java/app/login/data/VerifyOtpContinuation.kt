package app.login.data

import com.syrenor.upskill.model.VerifyOtpCode

/**
 * Unlike the others, this call goes through safeApiCall wrapping a VerifyOtpLambda.
 */
class VerifyOtpContinuation(private val repository: AuthRepository, private val otpCode: VerifyOtpCode) {
    suspend fun execute() = repository.remoteDataSource.safeApiCall { VerifyOtpLambda(repository.remoteDataSource,otpCode)() }
}
