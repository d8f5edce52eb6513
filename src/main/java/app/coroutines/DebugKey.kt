package app.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Put into a context whose callers may hold a [ThreadContextFrame]; without it
 * CoroutineContextUtils.findContinuationFrame does not walk the frames at all.
 */
object DebugKey : CoroutineContext.Element, CoroutineContext.Key<DebugKey> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
