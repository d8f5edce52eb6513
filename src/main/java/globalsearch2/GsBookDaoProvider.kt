/*
 * Each time it is invoked, builds a new course paging source for the held search word over the
 * holder's data source.
 */
package globalsearch2

import app.globalsearch.paging.GsCoursePagingSource

class GsBookDaoProvider(private val repository: GsDatabaseHolder, private val searchableWord : String) : Function0<Any> {
    override fun invoke() : Any {
        return GsCoursePagingSource(repository.database, searchableWord)
    }
}
