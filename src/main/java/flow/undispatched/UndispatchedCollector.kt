/*
 * Wraps a downstream collector so that every emitted value goes through withContextUndispatched
 * with a fixed coroutine context.
 */
package flow.undispatched

import app.threading.ThreadContextHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class UndispatchedCollector<T>(
    downstream : FlowCollector<in T>,
    private val context : CoroutineContext
) : FlowCollector<T> {
    private val threadContext = ThreadContextHelper.threadContext(context)
    /**
     * Built once per collector, so each emit passes the same lambda along with the thread context
     * computed at construction.
     */
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, threadContext, emitRef)
    }
}
