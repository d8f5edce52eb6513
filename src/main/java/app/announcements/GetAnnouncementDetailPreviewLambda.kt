/*
 * Loads one announcement's preview by its id through GetAnnouncementsPreviewLambda, with the
 * request wrapped in the data source's safeApiCall.
 */
package app.announcements

class GetAnnouncementDetailPreviewLambda(private val repository: AnnouncementRepository,private val announcementId:String ) {

    suspend operator fun invoke() =
        repository.dataSource.safeApiCall {
            GetAnnouncementsPreviewLambda(repository.dataSource,announcementId).invoke()
        }
}
