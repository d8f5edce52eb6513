package journal.data

import androidx.paging.PagingSource
import com.syrenor.upskill.model.Journal

/**
 * Paging-source factory of the journal list. Each invoke returns a new JournalPagingSource on the
 * repository's data source; kind is the slot the caller names it by (0, the journal list).
 */
class JournalSourceFactory(
    private val repository: JournalRepository,
    private val kind: Int
) : () -> PagingSource<Int, Journal> {

    override fun invoke(): PagingSource<Int, Journal> = JournalPagingSource(repository.remote)
}
