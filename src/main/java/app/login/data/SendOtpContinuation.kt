/*
 * Sends the held SendOtpRequest to the path from ApiConstants.otpPath() through the inner
 * dataSource's sendOtp.
 */
package app.login.data

import app.api.ApiConstants
import com.syrenor.upskill.model.SendOtpRequest

class SendOtpContinuation(private val dataSource: AuthRemoteDataSource, private val request: SendOtpRequest) {
    suspend fun execute() = dataSource.dataSource.sendOtp(ApiConstants.otpPath(), request)
}
