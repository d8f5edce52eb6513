/*
 * Pages courses by integer page key on the older page-keyed paging API and reports loading state
 * through the `networkState` LiveData. Each of the three load methods starts a coroutine in a
 * scope built from the given context plus a supervisor job, and posts LOADING from inside that
 * coroutine. `invalidate` cancels the job, which cancels any coroutine still running in that
 * scope.
 */
package app.course.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.NetworkState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CoursesDataSource(
    coroutineContext: CoroutineContext,
    dataSource: CourseRemoteDataSource,
    _status: String
) : PageKeyedDataSource<Int, Course>() {

    /**
     * A supervisor job stops one failed load coroutine from cancelling the other loads in the
     * scope.
     */
    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(coroutineContext + supervisorJob)
    val networkState = MutableLiveData<NetworkState>()
    private val initialLoad = MutableLiveData<NetworkState>()

    override fun invalidate() {
        super.invalidate()
        supervisorJob.cancel()
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Course>
    ) {
        scope.launch {
            // `postValue` is used because this runs on the context's dispatcher, which may not be
            // the main thread.
            networkState.postValue(NetworkState.LOADING)

        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Course>
    ) {
        params.key
        scope.launch {
            networkState.postValue(NetworkState.LOADING)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Course>
    ) {
        val currentPage = params.key
        scope.launch {
            networkState.postValue(NetworkState.LOADING)
        }
    }

}
