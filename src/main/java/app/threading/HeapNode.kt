/*
 * Lets a heap record in each node its owning heap and slot.
 */
package app.threading

internal interface HeapNode {
    fun setHeap(heap: ThreadSafeHeap<*>?)

    fun setIndex(index: Int)
}
