package app.globalsearch

import androidx.work.ListenableWorker

/**
 * Builds a worker retry result and reloads nothing; invoke returns Unit, not the retry result.
 */
internal object RetryWorkerAction : Function0<Unit> {
    override fun invoke() {
        ListenableWorker.Result.retry()
    }
}
