package app.threading

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Sets the thread-context elements of a coroutine context on the current thread and puts the old
 * values back afterwards.
 */
internal object ThreadContextHelper {
    private val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

    /**
     * Counts the thread-context elements of [context]: 0 for none, the element itself when there
     * is exactly one, else their number.
     */
    fun threadContext(context: CoroutineContext): Any =
        context.fold<Any>(0) { countOrElement, element ->
            if (element !is ThreadContextElement<*>) countOrElement
            else {
                val count = countOrElement as? Int ?: 1
                if (count == 0) element else count + 1
            }
        }

    /** Sets each element's value on this thread and returns what restoreThreadContext needs. */
    @Suppress("UNCHECKED_CAST")
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
        val count = countOrElement ?: threadContext(context)
        return when {
            count === 0 -> noThreadElements
            count is Int -> context.fold(ThreadState(count, context)) { state, element ->
                if (element is ThreadContextElement<*>) {
                    element as ThreadContextElement<Any?>
                    state.values[state.index] = element.updateThreadContext(state.context)
                    state.elements[state.index++] = element
                }
                state
            }
            else -> (count as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }

    /** Puts back the values that updateThreadContext replaced, the last one set first. */
    @Suppress("UNCHECKED_CAST")
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        when {
            oldState === noThreadElements -> return
            oldState is ThreadState -> for (i in oldState.elements.indices.reversed()) {
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
            else -> {
                val element = context.fold<ThreadContextElement<*>?>(null) { found, element ->
                    found ?: element as? ThreadContextElement<*>
                } as ThreadContextElement<Any?>
                element.restoreThreadContext(context, oldState)
            }
        }
    }
}
