/*
 * Binds a snippet type up front so fetch can run the global-search list request through the
 * repository's data source.
 */
package globalsearch

import app.api.ApiConstants

class GlobalSearchRepoFetch(private val repository: GlobalSearchRepository, private val snippetType:String) {

    suspend fun fetch() = run {

        repository.dataSource.safeApiCall {
            repository.dataSource.api.getGlobalSearchList(ApiConstants.baseUrl+"mobile/global-search", snippetType)
        }
    }
}
