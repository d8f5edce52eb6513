package app.api

import app.data.Resource
import retrofit2.Response

/**
 * Base of the feature data sources. Both entry points run the Retrofit call through getResult, so
 * the result is always a Resource: SUCCESS with the body for a 2xx with a body, else ERROR with the
 * parsed error and the HTTP code (503 when the call threw). Nothing is thrown to the caller.
 */
abstract class BaseRemoteDataSource : BaseDataSource() {

    suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>): Resource<T> = getResult(call)

    suspend fun <T : Any> execute(call: suspend () -> Response<T>): Resource<T> = getResult(call)
}
