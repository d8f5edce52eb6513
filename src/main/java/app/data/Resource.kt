package app.data

import com.syrenor.upskill.model.ApiError
import okhttp3.Headers

/**
 * One state of a call as LiveData carries it: LOADING, then SUCCESS with data or ERROR with the
 * parsed server error. headers and code are those of the HTTP response (0 while loading).
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val error: ApiError?,
    val headers: Headers?,
    val code: Int
) {
    /** The error under the name callAPI reads it by. */
    val message: ApiError?
        get() = error

    /** Ordinals: 0 SUCCESS, 1 ERROR, 2 LOADING (observers switch on status.ordinal). */
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
        NONE
    }

    companion object {
        const val TAG = "Resource"
    }
}
