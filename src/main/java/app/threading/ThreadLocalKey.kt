/*
 * Context key for ThreadLocalElement. Two keys are equal when they wrap the same ThreadLocal, so
 * elements for one thread local replace each other in a context.
 */
package app.threading

import kotlin.coroutines.CoroutineContext

internal class ThreadLocalKey(
    private val threadLocal: ThreadLocal<*>
) : CoroutineContext.Key<ThreadLocalElement<*>> {
    override fun equals(other: Any?): Boolean =
        other === this ||
                other is ThreadLocalKey &&
                other.threadLocal == threadLocal

    override fun hashCode(): Int = threadLocal.hashCode()

    override fun toString(): String = "ThreadLocalKey(threadLocal=$threadLocal)"
}
