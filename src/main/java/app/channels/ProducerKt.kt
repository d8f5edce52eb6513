package app.channels

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends the producer until its channel is closed or the coroutine is cancelled, then invokes [block].
 */
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // The scope itself must be the current Job, so this works only inside the producer's own
    // coroutine.
    if (coroutineContext[Job] !== this) error("awaitClose() can only be invoked from the producer context")
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Runs whether the wait ends through close or through cancellation.
        block()
    }
}
