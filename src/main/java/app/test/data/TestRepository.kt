package app.test.data

import app.dao.TestDao

/**
 * The tests cached on the device (dataSource, the Room TestDao: the test, its questions and the
 * chosen answers) and the remote test calls (remoteDataSource).
 */
class TestRepository(
    val dataSource: TestDao,
    val remoteDataSource: TestRemoteDataSource
)
