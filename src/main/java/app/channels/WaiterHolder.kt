/*
 * Wraps a segment handler as a waiter, naming it in its string form.
 */
package app.channels

import app.coroutines.SegmentHandler

internal class WaiterEB(@JvmField val waiter: SegmentHandler) {
    override fun toString(): String = "WaiterEB($waiter)"
}
