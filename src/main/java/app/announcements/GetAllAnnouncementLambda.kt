/*
 * Requests feed announcements from UpskillApi at the path built by ApiConstants.getFeedPath().
 */
package app.announcements

import app.api.ApiConstants

class GetAllAnnouncementLambda(private val dataSource: AnnouncementRemoteDataSource) {

    suspend operator fun invoke() = dataSource.upSkillAPI.getFeedAnnouncement(ApiConstants.getFeedPath())
}
