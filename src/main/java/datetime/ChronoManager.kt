/*
 * Counts time in one-second steps on a coroutine in the lifecycle scope and passes the running
 * total to the callback after each step; start cancels any earlier run and restarts from zero, and
 * stop cancels and zeroes.
 */
package datetime

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChronoManager(private val scope: LifecycleCoroutineScope) {
    private var job: Job? = null
    var elapsed: Duration = Duration.ZERO
    private var onTick: ((Duration) -> Unit)? = null

    fun start(onTick: (Duration) -> Unit) {
        stop() // en cas de restart
        this.elapsed = Duration.ZERO
        this.onTick = onTick

        val tickInterval = 1.seconds

        job = scope.launch {
            while (coroutineContext[Job]?.isActive != false) {
                delay(tickInterval)
                // Counts whole intervals, not wall-clock time.
                elapsed += tickInterval
                this@ChronoManager.onTick?.invoke(elapsed)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
        elapsed = Duration.ZERO
    }
}
