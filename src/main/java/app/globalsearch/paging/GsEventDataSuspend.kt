/*
 * Fetches one page of event search results; the encoded query goes in the URL, while page and size
 * are separate arguments.
 */
package app.globalsearch.paging

import app.api.ApiConstants
import java.net.URLEncoder

class GsEventDataSuspend constructor(
    private val dataSource: GsRemoteDataSource,
    private val search: String,
    private val page: Int
) {

    private val pageSize = 10
    suspend operator fun invoke() =
        dataSource.api.getGsEventData(
            ApiConstants.BASE_URL + "mobile/global-search/events?search=" + URLEncoder.encode(search, "UTF-8"), page, pageSize
        )

}
