package app.feed3

import androidx.work.ListenableWorker

/**
 * Builds a worker retry result and reloads nothing; HomeFragment's load state footer retries its
 * feed adapter instead.
 */
object RetryAction {
    val RETRY: () -> Unit = { ListenableWorker.Result.retry() }
}
