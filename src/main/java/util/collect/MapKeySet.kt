/*
 * Presents the keys of a BackingMap as a mutable set, delegating lookups, size, iteration and
 * single changes to the map. Bulk operations first ask the map to check that it is mutable, then
 * reuse the AbstractMutableSet defaults, which loop through add, remove or the iterator.
 */
package util.collect

import java.io.Serializable

// Mutable set view over the keys of a BackingMap.
class MapKeySet<E> (private val backing: BackingMap<E,*>): AbstractMutableSet<E>(), Serializable {

    /**
     * A negative result from addKey is reported as no change.
     */
    override fun add(element: E): Boolean = backing.addKey(element) >= 0

    override fun addAll(elements: Collection<E>): Boolean {
        // Checking first makes a read-only map fail even for an empty collection, where super
        // would never reach add.
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun clear() = backing.clear()

    override fun contains(element: E): Boolean = backing.containsKey(element)

    override val size: Int get() = backing.keyCount
    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> = BackingMap.KeyIterator(backing)

    override fun remove(element: E): Boolean {
        backing.checkIsMutable()
        // A negative index means the key is absent, so nothing is removed and false is returned.
        backing.findKey(element).let { idx ->
            when{
                idx < 0 -> return false
                else -> backing.removeKeyAt(idx)
            }
        }
        return true
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    /**
     * Builds a set over a fresh, empty BackingMap of its own.
     */
    constructor(): this(BackingMap<E, Nothing>())
    companion object {
        @Suppress("UNCHECKED_CAST")
        val EMPTY = MapKeySet<Any?>(BackingMap.EMPTY)
    }
}
