package journal.data

import androidx.paging.PagingSource
import app.feed.data.FeedPagingSource
import app.feed.data.RepositoryHolder
import com.syrenor.upskill.model.Feed

/**
 * Pager source factory of the Home feed: paging needs a fresh source after every invalidation
 * (pull to refresh, ReloadData), so each call builds a new FeedPagingSource on the repository's
 * data source. The caller passes type 1, the learning-home feed.
 */
class FeedPagingSourceFactory(
    private val repository: RepositoryHolder,
    private val type: Int
) : () -> PagingSource<Int, Feed> {
    override fun invoke(): PagingSource<Int, Feed> {
        return FeedPagingSource(repository.dataSource)
    }
}
