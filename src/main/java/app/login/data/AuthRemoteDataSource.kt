/*
 * Holds the UpskillApi that the lambdas call, and extends BaseRemoteDataSource.
 */
package app.login.data

import app.api.BaseRemoteDataSource
import app.api.UpskillApi

class AuthRemoteDataSource(val dataSource: UpskillApi) : BaseRemoteDataSource()
