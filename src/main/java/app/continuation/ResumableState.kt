/*
 * Tracks a lock-free state that changes only by compare-and-set. It starts as null or stateReg,
 * then holds an immutable list of registered disposables, and can end as stateCancelled; Waiter
 * and stateCompleted are both read as completed. register appends while the state is open and
 * reports the outcome as 1, 2 or 3. cancel overwrites anything but stateCompleted with
 * stateCancelled, replacing the list. tryResume is register with a Boolean result.
 */
package app.continuation

import app.continuation.ContinuationStates.stateCancelled
import app.continuation.ContinuationStates.stateCompleted
import app.continuation.ContinuationStates.stateReg
import app.coroutines.Invokable
import app.coroutines.Marker
import app.coroutines.ResumableBase
import app.threading.Segment
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ResumableState<R> : ResumableBase(), Resumer<R>, Invokable {
    companion object {
        /**
         * The updater finds the field by its name, state, so renaming that field makes the updater
         * fail when the class initializes.
         */
        val stateUpdater: AtomicReferenceFieldUpdater<ResumableState<*>, Any?> = AtomicReferenceFieldUpdater
            .newUpdater(ResumableState::class.java, Any::class.java, "state")
    }

    var result: Any? = null

    @Volatile
    private var state: Any? = null

    /**
     * Only stores result; state is untouched, so resuming neither completes this object nor blocks
     * a later cancel.
     */
    override fun resume(result: Any?) {
        this.result = result
    }

    /**
     * The idempotent argument is ignored; value is registered like a disposable, and the result is
     * true only when it was added.
     */
    override fun tryResume(value: Any, idempotent: Any?): Boolean = register(value) == 1

    override fun cancel(cause: Throwable?) {
        loop@ while (true) {
            val curState = this.state
            when {
                curState == stateCompleted -> return // already completed successfully
                else -> {
                    // A failed swap means another thread changed state first; the loop rereads it
                    // and tries again.
                    if (stateUpdater.compareAndSet(this, curState, stateCancelled))
                        return // successfully marked as cancelled
                }
            }
        }
    }

    // returns 1 when added, 2 when cancelled, 3 when completed
    fun register(disposable: Any?): Int {
        loop@ while (true) {
            return when (val cur = state) {
                is Marker -> continue@loop // retry on active marker
                is ResumableState<*>.Waiter, stateCompleted -> 3
                stateCancelled -> 2
                stateReg, null -> {
                    val update = listOf(disposable)
                    if (stateUpdater.compareAndSet(this, cur, update)) return 1
                    continue@loop
                }

                is List<*> -> {
                    // Example: state [a] plus b builds a new list [a, b]. The old list object is
                    // never mutated, so a failed swap can simply retry.
                    val update = cur + disposable
                    if (stateUpdater.compareAndSet(this, cur, update)) return 1
                    continue@loop
                }

                else -> error("Unexpected state: $cur")
            }
        }
    }


    /**
     * Lets this object serve as a cancellation handler; the cause is passed straight to cancel.
     */
    override fun invoke(cause: Throwable?) {
        cancel(cause)
    }

    override fun onNodeCancelled(node: Segment<*>, index: Int) {}


    // State value that register treats as already completed.
    inner class Waiter
}
