/*
 * A segment handler whose unreachable callback always throws NullPointerException, whatever the
 * segment or index.
 */
package app.channels

import app.coroutines.SegmentHandler
import app.threading.Segment

internal class UnreachableSegmentHandler<E> : SegmentHandler {

    override fun onUnreachable(segment: Segment<*>, index: Int) {
        throw NullPointerException()
    }
}
