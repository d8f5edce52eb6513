/*
 * Wraps a suspending request in LiveData run on the io dispatcher, so observers first get a
 * LOADING resource and then a SUCCESS or ERROR copy of the block's result. The other three
 * functions here all route to callAPI.
 */
package app.data

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.coroutines.CoroutineDispatchers
import okhttp3.Headers

fun <T> callAPI(block: suspend () -> Resource<T>): LiveData<Resource<T>> {
    return liveData(CoroutineDispatchers.io) {
        Log.d("callAPI", "callAPI: ${Resource.TAG}")
        emit(Resource(Resource.Status.LOADING, null, null, null, 0))
        val responseStatus = block()
        // If the block returns a status that is neither SUCCESS nor ERROR, nothing more is emitted
        // and observers stay at LOADING; success drops the message and error drops the data.
        if (responseStatus.status == Resource.Status.SUCCESS) {
            emit(Resource(Resource.Status.SUCCESS, responseStatus.data, null, responseStatus.headers, responseStatus.code))
        } else if (responseStatus.status == Resource.Status.ERROR) {
            val headers: Headers? = responseStatus.headers
            emit(Resource(Resource.Status.ERROR, null, responseStatus.message, headers, responseStatus.code))
        }
    }
}

/** callAPI under the names other callers use. */
fun <T> performGetOperation(block: suspend () -> Resource<T>): LiveData<Resource<T>> = callAPI(block)

fun <T> performOperation(block: suspend () -> Resource<T>): LiveData<Resource<T>> = callAPI(block)

fun <T> resultLiveData(block: suspend () -> Resource<T>): LiveData<Resource<T>> = callAPI(block)
