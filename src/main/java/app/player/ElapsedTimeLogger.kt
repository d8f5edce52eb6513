/*
 * Serves as a Duration callback whose mode picks between doing nothing and printing the elapsed
 * time in whole seconds.
 */
package app.player

import kotlin.time.Duration
import kotlin.time.DurationUnit

class ElapsedTimeLogger(private val mode: Int) : Function1<Duration, kotlin.Unit> {
    override fun invoke(duration: Duration) {
        when (mode) {
            0 -> {

            }
            1 -> {

            }
            else -> {
                // toLong truncates, so 2.9 seconds prints as 2.
                val elapsed = duration.toLong(DurationUnit.SECONDS)
                println("Elapsed time: " + elapsed + " seconds")
            }
        }
    }

    companion object {
        /**
         * Modes 0 and 1 hit empty branches; only other modes print.
         */
        val NOOP_START = ElapsedTimeLogger(0)
        val NOOP_END = ElapsedTimeLogger(1)
        val PRINT_ELAPSED = ElapsedTimeLogger(2)
    }
}
