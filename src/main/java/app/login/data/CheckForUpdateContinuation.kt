/*
 * Requests mobile/app-info on the base URL, always passing 316 and android as fixed arguments.
 */
package app.login.data

import app.api.ApiConstants

class CheckForUpdateContinuation(private val dataSource: AuthRemoteDataSource) {
    suspend fun execute() = dataSource.dataSource.checkForUpdate(ApiConstants.baseUrl + "mobile/app-info", 316, "android")
}
