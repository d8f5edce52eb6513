package app.globalsearch

import androidx.work.ListenableWorker

/**
 * Used as the retry action of the book list's load-state footer.
 */
val RetryWorkerLambda: () -> Unit = {
    ListenableWorker.Result.retry()
}
