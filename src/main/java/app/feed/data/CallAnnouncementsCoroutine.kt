package app.feed.data

/**
 * The caller's announcements with the unseen count (Home's badge); runs inside callAPI.
 */
internal suspend fun RepositoryHolder.callAnnouncements() = CallAnnouncementsCoroutine(this).execute()

class CallAnnouncementsCoroutine(private val repository: RepositoryHolder) {
    suspend fun execute() =
        // The request goes through the data source's safeApiCall instead of calling api directly.
        repository.dataSource.safeApiCall { GetAllAnnouncementContinuation(repository.dataSource)() }
}
