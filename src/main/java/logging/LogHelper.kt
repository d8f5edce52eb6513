package logging

import android.util.Log

/**
 * Debug lines of the screens: the message under the screen's category tag, prefixed by the
 * caller's label (e.g. "onCreate: ").
 */
object LogHelper {
    fun debug(label: String, message: String, category: String) {
        Log.d(category, label + message)
    }
}
