/*
 * Holds the remote data source that the repository-level request functions reach through.
 */
package evnebex

class EvneBexRepository(val dataSource: EvneBexRemoteDataSource){}
