package app.observers

import androidx.work.ListenableWorker

/**
 * Supplied as the retry action of the load-state footer in CourseListFragment.
 */
object RetryWorkResultProvider : () -> Unit {
    override fun invoke() {
        ListenableWorker.Result.retry()
    }
}
