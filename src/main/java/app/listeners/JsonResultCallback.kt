/*
 * Callback for an operation that either yields a JSON object or fails without details.
 */
package app.listeners

import com.google.gson.JsonObject

interface JsonResultCallback {
    fun onSuccess(result: JsonObject)
    fun onFailure()
}
