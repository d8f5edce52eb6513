package app.test.data

import app.api.BaseRemoteDataSource
import app.api.UpskillApi

/**
 * Remote side of the test repository; the API is public so request classes can call it inside
 * execute.
 */
class TestRemoteDataSource(val dataSource: UpskillApi) : BaseRemoteDataSource()
