package app.feed.events

import androidx.work.ListenableWorker

// Retry action passed to the load-state footer.
object RetryWorkAction : Function0<Unit> {
    /**
     * Stateless singleton, so one instance serves every footer.
     */
    override fun invoke() {
        ListenableWorker.Result.retry()
    }
}
