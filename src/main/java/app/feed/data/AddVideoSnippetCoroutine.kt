package app.feed.data

class AddVideoSnippetCoroutine(private val repository: FeedRepository, private val feedId:String, private val url:String, private val snippetTitles: List<String>, private val snippetOrders: List<Int>){
    suspend fun execute(): Any? {
        // Both list casts need ArrayList instances, or ClassCastException is thrown.
        return repository.dataSource.safeApiCall(AddVideoSnippetCoroutine2(repository.dataSource,feedId,url, snippetTitles as ArrayList<String>, snippetOrders as ArrayList<Int>))
    }
}
