/*
 * Holds the UpskillApi and inherits safeApiCall from BaseRemoteDataSource.
 */
package app.mivalio.data

import app.api.BaseRemoteDataSource
import app.api.UpskillApi

class MivaLioRemoteDataSource(val upSkillAPI: UpskillApi) : BaseRemoteDataSource() {

}
