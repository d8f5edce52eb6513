/*
 * Turns an Android Handler into a coroutine dispatcher: blocks are posted to it, delayed resumes
 * are posted with a delay and removed on cancellation, and an immediate variant is built once and
 * cached.
 */
package app.handler

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Dispatcher that runs blocks on [handler]'s thread. With [invokeImmediately] a block that is
 * already on that thread runs in place.
 */
@OptIn(InternalCoroutinesApi::class)
class HandlerContext(
    val handler: Handler,
    private val invokeImmediately: Boolean = false
) : HandlerDispatcherBase() {
    @Volatile
    private var _immediate: HandlerContext? = if (invokeImmediately) this else null

    override val immediate: HandlerContext
        get() = _immediate ?: HandlerContext(handler, true).also { _immediate = it }

    /**
     * An immediate context called on the handler's own looper returns false, so the block runs in
     * place; otherwise every block is posted.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = DispatchTask(continuation, this)
        handler.postDelayed(block, timeMillis)
        // Cancellation removes the posted block, so a cancelled delay does not run it later.
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }

    override fun toString(): String = toStringInternalImpl() ?: handler.toString()

    override fun equals(other: Any?): Boolean =
        other is HandlerContext && other.handler == handler && other.invokeImmediately == invokeImmediately

    /**
     * Equal contexts share one handler, so hashing its identity alone stays consistent with
     * equals.
     */
    override fun hashCode(): Int = System.identityHashCode(handler)
}
