/*
 * Sends one report for a learning snippet by passing the given ReportSnippet to the snippet's
 * report endpoint, whose address is built from ApiConstants.BASE_URL.
 */
package app.feed.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ReportSnippet

class ReportSnippetCoroutine(
    private val dataSource: FeedRemoteDataSource,
    private val snippetId: String,
    private val snippet: ReportSnippet
) {
    suspend fun execute() =
        dataSource.api.reportSnippet(
            "${ApiConstants.BASE_URL}mobile/learning-snippets/${snippetId}/report", snippet
        )
}
