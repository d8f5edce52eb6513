package app.coroutines

import app.threading.Segment

/**
 * A waiter stored in a cell of a [Segment]; told when that cell can no longer be reached.
 */
interface SegmentHandler {
    fun onUnreachable(segment: Segment<*>, index: Int)
}
