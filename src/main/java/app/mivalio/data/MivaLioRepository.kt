/*
 * Exposes the remote data source that the paging source factory reads.
 */
package app.mivalio.data

class MivaLioRepository constructor(val remoteDataSource: MivaLioRemoteDataSource) {

}
