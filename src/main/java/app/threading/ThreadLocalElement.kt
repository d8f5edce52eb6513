package app.threading

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Element of [CoroutineContext] that updates given [threadLocal] to a given [value]
 * while the dispatcher is working with the continuation that has this coroutine context.
 */
internal class ThreadLocalElement<T>(
    private val value: T,
    private val threadLocal: ThreadLocal<T>
) : ThreadContextElement<T> {
    /**
     * Keys compare by ThreadLocal, so two elements for the same ThreadLocal replace each other in
     * one context.
     */
    override val key: ThreadLocalKey = ThreadLocalKey(threadLocal)

    /**
     * Returns the thread's previous value so that restoreThreadContext can put it back when the
     * continuation leaves the thread.
     */
    override fun updateThreadContext(context: CoroutineContext): T {
        val oldState = threadLocal.get()
        threadLocal.set(value)
        return oldState
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: T) {
        threadLocal.set(oldState)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (this.key == key) this as E else null

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this

    override fun toString(): String = "ThreadLocal(value=$value, threadLocal = $threadLocal)"
}
