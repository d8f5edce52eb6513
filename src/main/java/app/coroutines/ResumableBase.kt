package app.coroutines

import app.threading.Segment

/**
 * Base of a waiter that can be cancelled and that waits in one cell of a [Segment].
 */
abstract class ResumableBase {
    abstract fun cancel(cause: Throwable?)

    /** Called when the cell at [index] of [node] is cancelled. */
    abstract fun onNodeCancelled(node: Segment<*>, index: Int)
}
