package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * A caller frame that was started without dispatching; it is handed the context and the old
 * thread state to put back when it resumes.
 */
interface ThreadContextFrame<T> : CoroutineStackFrame {
    fun updateThreadContext(context: CoroutineContext, value: Any?)
}
