/*
 * Builds a ReportSnippetCoroutine, whose constructor takes snippetId before report, and runs its
 * execute() inside safeApiCall.
 */
package app.feed.data

import com.syrenor.upskill.model.ReportSnippet

internal suspend fun RepositoryHolder.reportSnippet(report: ReportSnippet, snippetId: String) =
    dataSource.safeApiCall {
        ReportSnippetCoroutine(dataSource, snippetId, report).execute()
    }
