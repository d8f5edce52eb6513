/*
 * Zero-argument callback that builds a WorkManager retry result when invoked.
 */
package app.globalsearch

import androidx.work.ListenableWorker

internal class RetryAction : Function0<Unit> {
    override fun invoke() {
        ListenableWorker.Result.retry()
    }
}
