package app.test.data

import app.dao.TestDao

/**
 * The tests cached on the device (dataSource, the Room TestDao) and the remote test calls.
 */
class TestRepository(
    val dataSource: TestDao,
    val remoteDataSource: TestRemoteDataSource
)
