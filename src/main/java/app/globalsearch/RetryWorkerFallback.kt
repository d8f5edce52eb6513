/*
 * On invoke, builds a WorkManager retry result, then returns Unit.
 */
package app.globalsearch

import androidx.work.ListenableWorker

internal object RetryWorkerFallback : Function0<Unit> {
    override fun invoke() {
        ListenableWorker.Result.retry()
    }
}
