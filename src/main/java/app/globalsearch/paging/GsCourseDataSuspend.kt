/*
 * Fetches one page of course search results from the courses endpoint, with a fixed page size of
 * ten.
 */
package app.globalsearch.paging

import app.api.ApiConstants
import java.net.URLEncoder

class GsCourseDataSuspend constructor(
    private val dataSource: GsRemoteDataSource,
    private val search: String,
    private val page: Int
) {

    private val pageSize = 10
    /**
     * Spaces are encoded as '+', so "ui design" is sent as ui+design.
     */
    suspend operator fun invoke() =
        dataSource.api.getGsCourseData(
            ApiConstants.BASE_URL + "mobile/global-search/courses?search=" + URLEncoder.encode(search, "UTF-8"), page, pageSize
        )

}
