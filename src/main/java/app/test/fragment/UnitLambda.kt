package app.test.fragment

import kotlin.time.Duration

// Timer callback that ignores the elapsed time it is given.
internal object UnitLambda : Function1<Duration, Unit> {
    /**
     * Passed where a per-tick callback is required but no action is wanted.
     */
    override fun invoke(elapsed: Duration) {
    }
}
