package app.learningpath.data

/**
 * Like DeferredFactory, but also passes filterIds and allows a null sessionDate.
 */
class PagingFactory(private val source: Any?, private val sessionDate: String?, private val topicIds: List<Int>?, private val sortOrders: List<String>?, private val filterIds: List<Int>?, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        // Only kind 0 builds a learning path source; every other kind builds an EventPagingSource.
        when (kind) {
            0 -> {
                val repository = this.source as LearningPathRepository
                return LearningPathPagingSource(repository.remoteDataSource, sessionDate, topicIds, sortOrders, filterIds)
            }
        }
        val holder = this.source as app.feed.data.RepositoryHolder
        return app.feed.data.EventPagingSource(holder.dataSource, sessionDate, topicIds, sortOrders, filterIds)
    }
}
