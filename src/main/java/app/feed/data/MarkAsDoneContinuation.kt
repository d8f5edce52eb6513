/*
 * Suspending call that passes snippetId and doneRecord to fetchMarkAsDone, wrapped in
 * dataSource.safeApiCall.
 */
package app.feed.data

import com.syrenor.upskill.model.MarkAsDone

internal suspend fun RepositoryHolder.marksAsDone(snippetId: String, doneRecord: MarkAsDone) =
    dataSource.safeApiCall {
        dataSource.fetchMarkAsDone(snippetId, doneRecord)
    }
