/*
 * Fetches one page of book search results: the query is URL-encoded into the books endpoint, then
 * sent with page and size.
 */
package app.globalsearch.paging

import app.api.ApiConstants
import java.net.URLEncoder

class GsBookDataSuspend constructor(
    private val dataSource: GsRemoteDataSource,
    private val search: String,
    private val page: Int
) {

    private val pageSize = 10
    suspend operator fun invoke() =
        dataSource.api.getGsBookData(
            ApiConstants.BASE_URL + "mobile/global-search/books?search=" + URLEncoder.encode(search, "UTF-8"), page, pageSize
        )

}
