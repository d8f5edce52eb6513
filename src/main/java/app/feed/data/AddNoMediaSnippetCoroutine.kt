/*
 * Runs the creation of snippets without media for a feed inside safeApiCall, passing titles and
 * orders to AddNoMediaSnippetCoroutine2.
 */
package app.feed.data

class AddNoMediaSnippetCoroutine(private val repository: RepositoryHolder, private val feedId:String, private val snippetTitles: List<String>, private val snippetOrders: List<Int>) {
    suspend fun execute() =
        repository.dataSource.safeApiCall { AddNoMediaSnippetCoroutine2(repository.dataSource,feedId,snippetTitles as ArrayList<String>,snippetOrders as ArrayList<Int>)() }
}
