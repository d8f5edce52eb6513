package app.feed.data

/**
 * Suspends until the snippet details request for snippetId returns.
 */
internal suspend fun RepositoryHolder.getSnippetDetails(snippetId : String) =
    dataSource.request(
        SnippetDetailsContinuation2(dataSource, snippetId, null)
    )
