/*
 * Runs an image-snippet upload for a feed inside the data source's safeApiCall, passing files,
 * titles and orders to AddImageSnippetCoroutine2 and invoking it.
 */
package app.feed.data

import okhttp3.MultipartBody

class AddImageSnippetCoroutine(private val repository: RepositoryHolder, private val feedId:String, private val files: List<MultipartBody.Part>, private val snippetTitles: List<String>, private val snippetOrders: List<Int>){
    suspend fun execute() =
        repository.dataSource.safeApiCall { AddImageSnippetCoroutine2(repository.dataSource,files as ArrayList<MultipartBody.Part>, feedId,snippetTitles as ArrayList<String>, snippetOrders as ArrayList<Int>)() }
}
