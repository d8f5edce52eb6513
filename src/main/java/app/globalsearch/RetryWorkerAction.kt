package app.globalsearch

import androidx.work.ListenableWorker

/**
 * Used as a no-argument callback; invoke returns Unit, not the retry result.
 */
internal object RetryWorkerAction : Function0<Unit> {
    override fun invoke() {
        ListenableWorker.Result.retry()
    }
}
