package app.util

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Calls callback once the text has stayed unchanged for 500 ms after the last edit.
 */
class DebouncedTextWatcher(
    var pendingJob: Job?,
    var lastText: String?,
    val scope: CoroutineScope,
    val callback: (String) -> Unit
) : TextWatcher {

    override fun afterTextChanged(textBox: Editable?) {
        textBox?.toString()?.let {
            // Remove duplicate emission
            if (lastText != it) {
                // Cancel the current coroutine first
                pendingJob?.cancel()
                lastText = it
                // Create a job that executes after 500ms only if there is the same data in editText as first input data
                pendingJob = scope.launch {
                    delay(500)
                    // A newer edit overwrites lastText, so this check also drops stale text if the
                    // cancel came too late.
                    if (lastText == it) {
                        callback.invoke(it)
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //no-op
    }
}
