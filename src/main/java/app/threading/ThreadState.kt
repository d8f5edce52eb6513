package app.threading

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Defines the state of a thread during its execution, stores [CoroutineContext] to get [ThreadContextElement] from it.
 *
 * Stores two arrays of same size: [values] and [elements].
 */
internal class ThreadState(size: Int, val context: CoroutineContext) {

    /**
     * Stores old states of thread locals that were in the thread while it worked on continuation.
     */
    val values = arrayOfNulls<Any?>(size)

    /**
     * Stores thread elements from the [CoroutineContext] of this continuation.
     */
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)

    /**
     * Contains the index of a currently available slot.
     */
    var index = 0
}
