/*
 * Fetches one page of snippet search results; GsSnippetPagingSource relies on this page size of
 * ten to decide when paging stops.
 */
package app.globalsearch.paging

import app.api.ApiConstants
import java.net.URLEncoder

class GsSnippetDataSuspend constructor(
    private val dataSource: GsRemoteDataSource,
    private val search: String,
    private val page: Int
) {

    private val pageSize = 10
    suspend operator fun invoke() =
        dataSource.api.getGsSnippetData(
            ApiConstants.BASE_URL + "mobile/global-search/snippets?search=" + URLEncoder.encode(search, "UTF-8"), page, pageSize
        )

}
