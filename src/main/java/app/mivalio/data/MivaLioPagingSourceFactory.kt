/*
 * Supplies new MivaLioPagingSource instances with fixed filters taken from the repository's remote
 * data source, since the Paging library needs a fresh source each time it invalidates.
 */
package app.mivalio.data

class MivaLioPagingSourceFactory(
    private val repository: MivaLioRepository,
    private val searchText: String?,
    private val categoryIds: List<Int>?,
    private val levelIds: List<Int>?,
    private val keywords: List<String>?
) : () -> MivaLioPagingSource {

    /**
     * Each call builds a new source, so sources are never reused across invalidations.
     */
    override fun invoke(): MivaLioPagingSource {
        return MivaLioPagingSource(
            repository.remoteDataSource,
            searchText,
            categoryIds,
            levelIds,
            keywords)
    }
}
