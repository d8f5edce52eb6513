package app.feed.snippets

import android.util.Log

/** Writes an error line to the log under the tag. */
fun logErrorConsole(tag: String, message: String) {
    Log.e(tag, message)
}
