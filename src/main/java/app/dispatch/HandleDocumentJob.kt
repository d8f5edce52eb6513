/*
 * Starts copying and submitting a picked document in uiScope; an Intent without a Uri does
 * nothing.
 */
package app.dispatch

import android.content.Intent
import kotlinx.coroutines.launch

internal fun AssignmentDetailFragment.handleDocumentJob(data: Intent?) {
    val selectedUri=data?.data ?: return
    uiScope.launch {
        copyFileToStorageJob(selectedUri, "")
    }
}
