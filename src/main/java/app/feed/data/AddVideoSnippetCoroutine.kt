/*
 * Runs the creation of video snippets for a feed inside safeApiCall, passing the video url, titles
 * and orders to AddVideoSnippetCoroutine2.
 */
package app.feed.data

class AddVideoSnippetCoroutine(private val repository: RepositoryHolder, private val feedId:String, private val url:String, private val snippetTitles: List<String>, private val snippetOrders: List<Int>){
    suspend fun execute() =
        repository.dataSource.safeApiCall { AddVideoSnippetCoroutine2(repository.dataSource,feedId,url, snippetTitles as ArrayList<String>, snippetOrders as ArrayList<Int>)() }
}
