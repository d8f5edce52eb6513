package app.coroutines

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * A frame that dispatches its continuation; the search for a [ThreadContextFrame] stops here.
 */
interface BoundaryFrame : CoroutineStackFrame
