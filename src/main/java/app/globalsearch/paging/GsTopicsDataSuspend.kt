/*
 * Fetches topic matches for the encoded query in a single request, with no page or size sent.
 */
package app.globalsearch.paging

import app.api.ApiConstants
import java.net.URLEncoder

class GsTopicsDataSuspend constructor(
    private val dataSource: GsRemoteDataSource,
    private val search: String,
) {

    suspend operator fun invoke() =
        dataSource.api.getGsTopicsData(
            ApiConstants.BASE_URL + "mobile/global-search/topics?search=" + URLEncoder.encode(search, "UTF-8")
        )

}
