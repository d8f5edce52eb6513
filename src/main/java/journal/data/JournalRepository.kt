package journal.data

/**
 * The journal calls the screens make, each through the data source's safeApiCall.
 */
class JournalRepository(val remote: JournalRemoteDataSource) {

    /**
     * The course a journal to-do points at (GET mobile/courses/{id}).
     */
    suspend fun todoItem(courseId: String) = remote.safeApiCall { getCourseDetails(remote, courseId) }

    /**
     * The to-dos linked to one journal entry.
     */
    suspend fun fetchJournal(journalId: String) =
        remote.safeApiCall { getJournalTodos(remote, journalId) }
}
