/*
 * Fetches one page of learning path search results by appending the UTF-8 encoded query to the
 * learning-paths endpoint, with a fixed size of ten.
 */
package app.globalsearch.paging

import app.api.ApiConstants
import java.net.URLEncoder

class GsLearningPathDataSuspend constructor(
    private val dataSource: GsRemoteDataSource,
    private val search: String,
    private val page: Int
) {

    private val pageSize = 10
    suspend operator fun invoke() =
        dataSource.api.getGsLearningPathData(
            ApiConstants.BASE_URL + "mobile/global-search/learning-paths?search=" + URLEncoder.encode(search, "UTF-8"), page, pageSize
        )

}
