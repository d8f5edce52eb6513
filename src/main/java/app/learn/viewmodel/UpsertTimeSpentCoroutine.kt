/*
 * Saves time spent against contentUrl and currentContentId, each converted to Int; if either is
 * null the upsert is skipped, and any exception is caught and printed.
 */
package app.learn.viewmodel

import com.syrenor.upskill.view.learn.viewmodel.ContentVM

class UpsertTimeSpentCoroutine(val viewModel: ContentVM, val timeSpent: Long) {

    suspend fun run() {
        try {
            val courses = viewModel.contentUrl?.toInt()
            courses?.let {
                viewModel.currentContentId?.toInt()?.let { secondaryId ->
                    viewModel.repository.upsertTimeSpent(it, secondaryId, timeSpent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
