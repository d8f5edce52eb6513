/*
 * Returns a lambda that builds a new SnippetPagingSource from feedId, ids and names on each call.
 */
package app.feed.data

internal fun RepositoryHolder.topicFeedProvider(
    feedId: String,
    ids: List<Int>,
    names: List<String>
) = {
    SnippetPagingSource(dataSource,feedId, ids, names)
}
