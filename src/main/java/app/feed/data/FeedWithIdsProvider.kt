/*
 * Returns a lambda that builds a new TopicSnippetPagingSource on each call.
 */
package app.feed.data

internal fun RepositoryHolder.feedWithIdsProvider(feedId: String, ids: List<Int>) = {
    TopicSnippetPagingSource(dataSource,feedId, ids)
}
