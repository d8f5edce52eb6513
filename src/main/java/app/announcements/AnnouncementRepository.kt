package app.announcements

/**
 * Holds the remote data source that every announcement lambda calls through.
 */
class AnnouncementRepository (val dataSource: AnnouncementRemoteDataSource) {

    /** One announcement as the user sees it (GET mobile/announcement/{id}/user-preview). */
    suspend fun getAnnouncementDetailPreview(announcementId: String) =
        GetAnnouncementDetailPreviewLambda(this, announcementId)()
}
