package app.globalsearch

import androidx.work.ListenableWorker

/**
 * Builds a worker retry result and reloads nothing; the course search footer retries its adapter.
 */
object RetryResultAction : () -> Unit {
    override fun invoke() {
        ListenableWorker.Result.retry()
    }
}
