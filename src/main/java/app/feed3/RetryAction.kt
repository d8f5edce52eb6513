package app.feed3

import androidx.work.ListenableWorker

/**
 * Holds the retry callback handed to the load state footer in HomeFragment.
 */
object RetryAction {
    // Provide the retry logic for the load state footer
    val RETRY: () -> Unit = { ListenableWorker.Result.retry() }
}
