package app.globalsearch

import androidx.work.ListenableWorker

/**
 * One shared instance passed to the load-state footer as its retry callback.
 */
object RetryResultAction : () -> Unit {
    override fun invoke() {
        ListenableWorker.Result.retry()
    }
}
