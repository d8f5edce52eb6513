/*
 * Stores HeapNode items as an array-backed binary min-heap, with the smallest item at slot 0 and
 * the children of slot k at 2k+1 and 2k+2. push and removeAt are synchronized. Every move goes
 * through swap, which calls setIndex on both nodes, so a node's stored index matches its slot and
 * can be passed to removeAt.
 */
package app.threading

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal open class ThreadSafeHeap<T> where T : HeapNode, T : Comparable<T> {
    @Volatile
    private var _size = 0
    private var items: Array<T?>? = null

    @Synchronized
    fun push(node: T) {
        node.setHeap(this)
        var ns = items
        // The array gets 4 slots on the first push and doubles when full, so pushing onto a full
        // 4-slot array copies it into 8 slots.
        ns = if (ns == null) {
            val newSize = 4
            val newItems = arrayOfNulls<HeapNode>(newSize) as Array<T?>
            items = newItems

            newItems
        } else if (_size >= ns.size) {
            val tmp = ns.copyOf(_size * 2)

            items = tmp
            tmp
        } else {
            ns
        }

        val i = _size
        _size++

        ns[i] = node
        node.setIndex(i)

        siftUp(i)
    }

    @Synchronized
    fun removeAt(index: Int): T {
        val nodes = items!!

        // The last item moves into the vacated slot. For example, removeAt(1) at size 5 swaps
        // slots 1 and 4, then the moved item sifts up if it is smaller than its parent, otherwise
        // down. When index is the last slot, the loop is skipped.
        _size--
        run {
            var i = index
            while (i < _size) {
                swap(i, _size)
                val parentIndex = (i - 1) / 2
                if (i > 0 && nodes[i]!! < nodes[parentIndex]!!) {
                    swap(i, parentIndex)
                    siftUp(parentIndex)
                    break
                }

                var k = i
                while (true) {
                    val leftIndex = 2 * k + 1
                    if (leftIndex >= _size) {
                        break
                    }

                    val rightIndex = leftIndex + 1

                    var j = leftIndex
                    if (rightIndex < _size && nodes[rightIndex]!! < nodes[leftIndex]!!) {
                        j = rightIndex
                    }

                    if (nodes[k]!! <= nodes[j]!!) {
                        break
                    }

                    swap(k, j)
                    k = j
                }
                break
            }
        }

        // After the loop the removed node sits in the old last slot, which is cleared, and the
        // node is detached.
        val removed = nodes[_size]!!
        removed.setHeap(null)
        removed.setIndex(-1)
        nodes[_size] = null

        return removed
    }

    private fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val nodes = items!!
            val parentIndex = (i - 1) / 2
            if (nodes[parentIndex]!! <= nodes[i]!!) {
                break
            }

            swap(i, parentIndex)

            i = parentIndex
        }
    }

    private fun swap(i: Int, j: Int) {
        val nodes = items!!
        val front = nodes[j]!!
        val back = nodes[i]!!
        nodes[i] = front
        nodes[j] = back
        front.setIndex(i)
        back.setIndex(j)
    }

    companion object {
        private val sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(
            ThreadSafeHeap::class.java,
            "_size"
        )
    }
}
