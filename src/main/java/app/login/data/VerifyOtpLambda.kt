/*
 * Calls verifyOtp directly, without the execute wrapper the other lambdas use, and reads the auth
 * token anew at each invoke.
 */
package app.login.data

import app.api.ApiConstants
import com.syrenor.upskill.model.VerifyOtpCode

class VerifyOtpLambda(private val executor: AuthRemoteDataSource, private val otpCode: VerifyOtpCode) {
    suspend operator fun invoke() = executor.dataSource.verifyOtp(ApiConstants.getAuthToken(), otpCode)
}
