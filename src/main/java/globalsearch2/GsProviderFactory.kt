/*
 * Returns a new paging source on each invocation, picking its type from flag and taking its data
 * source from repository, which is typed Any so one factory serves two holder types.
 */
package globalsearch2

import app.announcements.AnnouncementPagingSource
import app.announcements.AnnouncementRepository
import app.globalsearch.paging.GsBookPagingSource
import app.globalsearch.paging.GsSnippetPagingSource

class GsProviderFactory(private val repository: Any, private val searchableWord : String, private val flag : Int): Function0<Any> {
    /**
     * Flags 0 and 1 need repository to be a GsDatabaseHolder, and any other flag needs an
     * AnnouncementRepository, or the cast fails.
     */
    override fun invoke(): Any  = when(flag){
        0 -> {
            GsBookPagingSource((repository as GsDatabaseHolder).database, searchableWord)
        }
        1 -> {
            GsSnippetPagingSource((repository as GsDatabaseHolder).database, searchableWord)
        }
        else -> {
            AnnouncementPagingSource((repository as AnnouncementRepository).dataSource, searchableWord)
        }
    }
}
