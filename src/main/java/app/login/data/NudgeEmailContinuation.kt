/*
 * Sends the nudge-tracker request to the base URL, with no arguments beyond the address.
 */
package app.login.data

import app.api.ApiConstants

class NudgeEmailContinuation(private val dataSource: AuthRemoteDataSource) {
    suspend fun execute() = dataSource.dataSource.nudgeEmail(ApiConstants.baseUrl + "mobile/user/nudge-tracker")
}
