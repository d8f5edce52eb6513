/*
 * Exposes an enum's constant array as a read-only list whose membership and index lookups check
 * the single slot at the element's ordinal instead of scanning.
 */
package app.enums

import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        // The result is true only when the array holds this exact constant, compared by identity,
        // at its ordinal position.
        return element.ordinal.let { entries.getOrNull(it) === element }
    }

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("Index $index out of bounds for size ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Each constant sits at one ordinal only, so the last index is always the first index.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
