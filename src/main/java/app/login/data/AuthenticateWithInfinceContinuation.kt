/*
 * Passes the stored token and JSON payload unchanged to the inner dataSource's infinceLogin when
 * execute runs.
 */
package app.login.data

import com.google.gson.JsonObject

class AuthenticateWithInfinceContinuation(private val dataSource: AuthRemoteDataSource, private val token: String, private val payload: JsonObject) {
    suspend fun execute() = dataSource.dataSource.infinceLogin(token, payload)
}
