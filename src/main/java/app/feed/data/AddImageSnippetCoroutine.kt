package app.feed.data

import okhttp3.MultipartBody

class AddImageSnippetCoroutine(private val repository: FeedRepository, private val feedId:String, private val files: List<MultipartBody.Part>, private val snippetTitles: List<String>, private val snippetOrders: List<Int>){
    suspend fun execute(): Any? {
        // All three casts need ArrayList instances. Any other List type throws ClassCastException.
        return repository.dataSource.safeApiCall(AddImageSnippetCoroutine2(repository.dataSource,files as ArrayList<MultipartBody.Part>, feedId,snippetTitles as ArrayList<String>, snippetOrders as ArrayList<Int>))
    }
}
