/*
 * Requests one page of the full announcement listing at the feed path, passing pageSize and page
 * through as given, nulls included.
 */
package app.announcements

import app.api.ApiConstants

class GetAnnouncementAllListLambda(
    private val dataSource: AnnouncementRemoteDataSource,
    private val pageSize: Int?,
    private val page: Int?
) {

    suspend operator fun invoke() = dataSource.upSkillAPI.ListingAnnouncemetAll(ApiConstants.getFeedPath(), pageSize,page)
}
