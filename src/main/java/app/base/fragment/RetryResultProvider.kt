/*
 * A no-argument function object whose invoke builds a WorkManager retry result and returns Unit.
 */
package app.base.fragment

import androidx.work.ListenableWorker

object RetryResultProvider: () -> Unit {
    override fun invoke() {
        ListenableWorker.Result.retry()
    }
}
