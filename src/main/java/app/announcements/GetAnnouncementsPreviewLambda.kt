/*
 * Fetches one announcement's user preview from a full URL joined from ApiConstants.baseUrl,
 * mobile/announcement/, the id and /user-preview.
 */
package app.announcements

import app.api.ApiConstants

class GetAnnouncementsPreviewLambda(private val dataSource: AnnouncementRemoteDataSource,private val announcementId:String) {

    suspend operator fun invoke() = dataSource.upSkillAPI.getAnnouncementPreview(ApiConstants.baseUrl+"mobile/announcement/"+announcementId+"/user-preview")
}
