/*
 * Feeds the legacy paging library with journals, one numbered page per request, using coroutines
 * launched in a scope tied to the source's own Job. Each load callback starts fetchData, which
 * posts LOADING and calls the remote source. It then posts LOADED or an error state to loadState
 * and refreshState and hands the page to the paging callback. invalidate() cancels the Job, which
 * cancels any loads still running in the scope.
 */
package journal.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.data.Resource
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Journal
import com.syrenor.upskill.model.JournalResponse
import com.syrenor.upskill.model.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class JournalDataSource(
    coroutineContext: CoroutineContext,
    private val dataSource: JournalRemoteDataSource
) : PageKeyedDataSource<Int, Journal>() {

    val loadState = MutableLiveData<NetworkState>(
    )
    val refreshState = MutableLiveData<NetworkState>()


    private val job = Job()
    /**
     * Adding job to the supplied context makes every launch a child of it, which is what lets
     * invalidate() cancel them.
     */
    private val scope = CoroutineScope(coroutineContext + job)
    override fun invalidate() {
        super.invalidate()
        job.cancel()
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Journal>){

        val page:Int =  params.key
        val pageSize = params.requestedLoadSize
        scope.launch {
            // Page n reports n+1 as its next key; after the initial key 2 the sequence runs 2, 3,
            // 4 and so on.
            fetchData(page,pageSize){journals ->
                callback.onResult(journals,page+1)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Journal>) {
        val page: Int = params.key
        val pageSize = params.requestedLoadSize
        scope.launch {
            // Page n reports n-1 as the key for the page before it.
            fetchData(page, pageSize) { journals ->
                callback.onResult(journals, page - 1)
            }
        }
    }

    override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, Journal>
    ) {
        // The first page is 1; the next one to load is 2.
        scope.launch {
            // The null previous key tells paging there is nothing before page 1.
            fetchData(1,params.requestedLoadSize){journals ->
                callback.onResult(journals,null, 2)
            }
        }
    }

    private suspend fun fetchData(
            page: Int,
            pageSize: Int,
            callback: (List<Journal>) -> Unit
    ) {
        loadState.postValue(NetworkState.LOADING)
        val resource = dataSource.fetchJournals(
            page, pageSize
        )
        when (resource.status) {
            Resource.Status.SUCCESS-> {
                loadState.postValue(NetworkState.LOADED)
                refreshState.postValue(NetworkState.LOADED)
                // If the result or its data list is null, the callback is skipped and that load
                // gets no page.
                val response = (resource.data as ApiResponse<*>).result as JournalResponse?
                val list: ArrayList<Journal>? = response?.data?.let { ArrayList(it) }
                list?.let { callback(it) }
            }
            Resource.Status.ERROR-> {
                val errorMsg = resource.data
                errorMsg?.message
                // On error only the two state LiveData change; the paging callback is not called.
                refreshState.postValue(NetworkState.error("Error"))
                loadState.postValue(NetworkState.error("Error"))

            }
            else -> {}
        }
    }

    companion object {
        const val START_PAGE = 0
    }
}
