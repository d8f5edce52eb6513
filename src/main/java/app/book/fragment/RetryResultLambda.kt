/*
 * Each call builds a WorkManager retry result and returns Unit.
 */
package app.book.fragment

import androidx.work.ListenableWorker

object RetryResultLambda : Function0<Unit> {
    override fun invoke() { ListenableWorker.Result.retry() }
}
