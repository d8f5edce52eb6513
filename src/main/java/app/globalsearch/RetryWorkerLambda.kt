package app.globalsearch

import androidx.work.ListenableWorker

/**
 * Builds a worker retry result and reloads nothing; the book search footer retries its adapter.
 */
val RetryWorkerLambda: () -> Unit = {
    ListenableWorker.Result.retry()
}
