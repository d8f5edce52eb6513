package journal.data

import app.api.ApiConstants
import app.api.BaseRemoteDataSource
import app.api.UpskillApi

/**
 * Data source of the learning journal. api stays public so the top-level request functions of
 * this package can reach it.
 */
class JournalRemoteDataSource(val api: UpskillApi) : BaseRemoteDataSource() {

    /**
     * One page of the caller's journal entries (GET mobile/learning-journal).
     */
    suspend fun fetchJournals(page: Int, pageSize: Int) = safeApiCall {
        api.courseJournal(ApiConstants.commonUrl() + "mobile/learning-journal", page, pageSize)
    }
}
