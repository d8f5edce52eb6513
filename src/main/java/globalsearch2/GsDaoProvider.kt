/*
 * Acts as a zero-argument factory that returns a fresh search paging source over the held remote
 * data source on each call.
 */
package globalsearch2

import app.globalsearch.paging.GsEventPagingSource
import app.globalsearch.paging.GsLearningPathPagingSource

class GsDaoProvider(private val repository: GsDatabaseHolder, private val searchableWord : String, private val flag : Int): Function0<Any> {
    /**
     * Flag 0 selects the event source, and any other value, such as 1 or -1, selects the learning
     * path source.
     */
    override fun invoke(): Any = when(flag) {
        0 -> GsEventPagingSource(repository.database, searchableWord)
        else -> GsLearningPathPagingSource(repository.database, searchableWord)
    }
}
