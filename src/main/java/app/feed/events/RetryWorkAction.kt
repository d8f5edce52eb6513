package app.feed.events

import androidx.work.ListenableWorker

// Builds a worker retry result and reloads nothing; EventsFragment's footer retries its adapter.
object RetryWorkAction : Function0<Unit> {
    /**
     * Stateless singleton, so one instance serves every footer.
     */
    override fun invoke() {
        ListenableWorker.Result.retry()
    }
}
