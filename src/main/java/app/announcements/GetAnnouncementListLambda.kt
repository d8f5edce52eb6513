/*
 * Requests one page from ListingAnnouncemetUnread at the feed path, passing the search query, page
 * size and page number as given, nulls included.
 */
package app.announcements

import app.api.ApiConstants

class GetAnnouncementListLambda(
    private val dataSource: AnnouncementRemoteDataSource,
    private val searchQuery: String?,
    private val pageSize: Int?,
    private val page: Int?
) {

    suspend operator fun invoke() = dataSource.upSkillAPI.ListingAnnouncemetUnread(ApiConstants.getFeedPath(),searchQuery, pageSize,page)
}
