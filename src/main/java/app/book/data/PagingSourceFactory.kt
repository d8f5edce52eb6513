/*
 * Builds a fresh paging source on each invocation, chosen by type: zero gives topic books and any
 * other value gives topic events. The untyped repository must then be a BookRemoteSourceHolder or
 * a RepositoryHolder respectively, or the cast throws.
 */
package app.book.data

import androidx.paging.PagingSource

import app.feed.data.RepositoryHolder
import app.feed.data.TopicEventPagingSource

class PagingSourceFactory(
        private val repository: Any,
        private val tag: String,
        private val phases: List<Int>?,
        private val classes: List<Int>?,
        private val type: Int
) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> {
        return if (type == 0) {
            // Here phases and classes are passed as subject and grade ids.
            TopicBookDataSource(
                    (repository as BookRemoteSourceHolder).dataSource,
                    tag,
                    phases,
                    classes
            )
        } else {
            // The topic's event filters: names of the chosen types and ids.
            TopicEventPagingSource(
                    (repository as RepositoryHolder).dataSource,
                    tag,
                    phases.orEmpty().map { it.toString() },
                    classes.orEmpty()
            ) as PagingSource<Int, Any>
        }
    }
}
