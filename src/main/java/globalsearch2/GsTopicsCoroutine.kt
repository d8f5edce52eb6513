/*
 * Builds a GsTopicsDataSuspend for the search word and invokes it right away inside safeApiCall.
 */
package globalsearch2

import app.globalsearch.paging.GsTopicsDataSuspend

suspend fun getGsTopicsData(repository: GsDatabaseHolder,searchableWord :String) = repository.database.safeApiCall {
    GsTopicsDataSuspend(repository.database, searchableWord)()
}
