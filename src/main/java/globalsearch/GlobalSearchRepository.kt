/*
 * Holds the global search data source for the fetch classes.
 */
package globalsearch

class GlobalSearchRepository(val dataSource: GlobalSearchDataSource)
