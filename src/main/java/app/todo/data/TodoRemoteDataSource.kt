package app.todo.data

import app.api.BaseRemoteDataSource
import app.api.UpskillApi

/**
 * Remote data source for to-do requests that exposes the API used by the request functions.
 */
class TodoRemoteDataSource(val api: UpskillApi) : BaseRemoteDataSource()
