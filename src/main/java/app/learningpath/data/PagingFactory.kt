package app.learningpath.data

import androidx.paging.PagingSource

/**
 * Like DeferredFactory, but also passes filterIds and allows a null sessionDate. V is the item type
 * the caller's Pager pages (kind 0: BrowseLearningPath, else BrowseBook).
 */
class PagingFactory<V : Any>(private val source: Any?, private val sessionDate: String?, private val topicIds: List<Int>?, private val sortOrders: List<Int>?, private val filterIds: List<String>?, private val kind: Int) : () -> PagingSource<Int, V> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Int, V> {
        // Only kind 0 builds a learning path source; every other kind builds the books source.
        when (kind) {
            0 -> {
                val repository = this.source as LearningPathRepository
                return LearningPathPagingSource(repository.remoteDataSource, sessionDate, topicIds, sortOrders, filterIds) as PagingSource<Int, V>
            }
        }
        val holder = this.source as app.book.data.BookRemoteSourceHolder
        return app.book.data.BookAllDataSource(holder.dataSource, sessionDate, topicIds, sortOrders, filterIds) as PagingSource<Int, V>
    }
}
