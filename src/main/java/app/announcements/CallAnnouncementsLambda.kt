/*
 * Fetches the feed announcements through GetAllAnnouncementLambda, with the request wrapped by the
 * data source's safeApiCall.
 */
package app.announcements

class CallAnnouncementsLambda(private val repository: AnnouncementRepository) {

    suspend operator fun invoke() =
        repository.dataSource.safeApiCall {
            GetAllAnnouncementLambda(repository.dataSource).invoke()
        }
}
