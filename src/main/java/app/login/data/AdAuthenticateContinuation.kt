/*
 * Forwards the held ADLoginModel to the inner dataSource's processadLogin when execute runs.
 */
package app.login.data

import com.syrenor.upskill.model.ADLoginModel

class AdAuthenticateContinuation(private val dataSource: AuthRemoteDataSource, private val model: ADLoginModel) {
    suspend fun execute() = dataSource.dataSource.processadLogin(model)
}
