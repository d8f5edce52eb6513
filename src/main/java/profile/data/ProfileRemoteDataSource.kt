/*
 * Exposes the injected UpskillApi as apiService for repository calls wrapped in safeApiCall.
 */
package profile.data

import app.api.BaseRemoteDataSource
import app.api.UpskillApi

class ProfileRemoteDataSource(upSkillAPI: UpskillApi) : BaseRemoteDataSource() {
    val apiService: UpskillApi = upSkillAPI
}
