package app.listeners

import app.response.ResponseSource
import com.google.gson.JsonObject

interface JsonResponseListener {
    fun interface AuthRequiredListener {
        fun authRequired()
    }

    /**
     * Receives a parsed JSON response together with the source it came from.
     */
    fun handleResponse(
        response: JsonObject,
        responseSource: ResponseSource
    )
}
