package app.observers

import androidx.work.ListenableWorker

/**
 * Builds a worker retry result and reloads nothing; CourseListFragment's footer retries its adapter.
 */
object RetryWorkResultProvider : () -> Unit {
    override fun invoke() {
        ListenableWorker.Result.retry()
    }
}
