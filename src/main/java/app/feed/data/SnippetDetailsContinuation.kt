/*
 * Passes one snippetId to dataSource.fetchSnippetDetails, wrapped in the suspending safeApiCall.
 */
package app.feed.data

internal suspend fun RepositoryHolder.getSnippetDetails(snippetId : String) =
    dataSource.safeApiCall {
        dataSource.fetchSnippetDetails(snippetId)
    }
