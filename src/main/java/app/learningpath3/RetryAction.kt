package app.learningpath3

import androidx.work.ListenableWorker

/**
 * Retry callback handed to the load-state footer factory.
 */
object RetryAction : () -> Unit {
    override fun invoke() {
        ListenableWorker.Result.retry()
    }
}
