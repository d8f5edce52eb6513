/*
 * Runs the adAuthenticate call with the stored ADLoginModel inside the remote data source's
 * execute wrapper.
 */
package app.login.data

import com.syrenor.upskill.model.ADLoginModel

class AdAuthenticateLambda(private val repository: AuthRepository, private val model: ADLoginModel) {
    suspend operator fun invoke() = repository.remoteDataSource.execute { repository.remoteDataSource.dataSource.adAuthenticate(model) }
}
