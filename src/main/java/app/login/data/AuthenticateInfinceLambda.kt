/*
 * Sends the identifier and JSON payload to authenticateWithInfince inside execute, and both values
 * are fixed when the lambda is built.
 */
package app.login.data

import com.google.gson.JsonObject

class AuthenticateInfinceLambda(private val repository: AuthRepository, private val identifier: String, private val payload: JsonObject) {
    suspend operator fun invoke() = repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.authenticateWithInfince(identifier, payload) }
}
