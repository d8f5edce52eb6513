package app.learningpath3

import androidx.work.ListenableWorker

/**
 * Builds a worker retry result and reloads nothing; LearningPathFragment's footer retries its
 * adapter.
 */
object RetryAction : () -> Unit {
    override fun invoke() {
        ListenableWorker.Result.retry()
    }
}
