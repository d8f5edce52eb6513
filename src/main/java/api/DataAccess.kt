package api

import androidx.lifecycle.LiveData
import app.data.Resource

/** app.data.callAPI under the package these callers import it from. */
fun <T> callAPI(block: suspend () -> Resource<T>): LiveData<Resource<T>> = app.data.callAPI(block)
