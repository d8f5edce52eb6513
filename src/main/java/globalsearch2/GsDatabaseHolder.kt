/*
 * Holds the global search remote data source that the factories and request functions read.
 */
package globalsearch2

import app.globalsearch.paging.GsRemoteDataSource

class GsDatabaseHolder(val database: GsRemoteDataSource) {

}
