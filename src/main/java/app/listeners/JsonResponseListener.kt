package app.listeners

import com.google.gson.JsonObject

interface JsonResponseListener {
    fun interface AuthRequiredListener {
        fun authRequired()
    }

    /**
     * Receives a parsed JSON response together with the listener to call when the share needs a
     * new LinkedIn sign-in.
     */
    fun handleResponse(
        response: JsonObject,
        responseSource: AuthRequiredListener
    )
}
