/*
 * Creates a WorkManager retry result when invoked; invoke itself returns Unit.
 */
package app.journal

import androidx.work.ListenableWorker

object RetryAction : Function0<Unit> {
    override fun invoke() {
        ListenableWorker.Result.retry()
    }
}
