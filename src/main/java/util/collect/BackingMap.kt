package util.collect

/**
 * Key storage addressed by slot: each key sits at the index that findKey and addKey report, so a
 * view such as [MapKeySet] can remove by index. A read-only instance rejects every change.
 */
class BackingMap<K, V> {
    private val keys = ArrayList<K>()
    private var isReadOnly = false

    val keyCount: Int
        get() = keys.size

    fun isEmpty(): Boolean = keys.isEmpty()

    fun containsKey(key: K): Boolean = findKey(key) >= 0

    /** The index of [key], or -1 when it is absent. */
    fun findKey(key: K): Int = keys.indexOf(key)

    /** Adds [key] and returns its index; a key already present gives -(index + 1). */
    fun addKey(key: K): Int {
        checkIsMutable()
        val index = findKey(key)
        if (index >= 0) return -index - 1
        keys.add(key)
        return keys.size - 1
    }

    fun removeKeyAt(index: Int) {
        checkIsMutable()
        keys.removeAt(index)
    }

    fun clear() {
        checkIsMutable()
        keys.clear()
    }

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    /** Walks the keys in slot order; remove() takes out the key last returned. */
    class KeyIterator<K>(private val map: BackingMap<K, *>) : MutableIterator<K> {
        private var index = 0
        private var lastIndex = -1

        override fun hasNext(): Boolean = index < map.keyCount

        override fun next(): K {
            if (index >= map.keyCount) throw NoSuchElementException()
            lastIndex = index
            return map.keys[index++]
        }

        override fun remove() {
            check(lastIndex != -1) { "Call next() before removing an element." }
            map.removeKeyAt(lastIndex)
            index = lastIndex
            lastIndex = -1
        }
    }

    companion object {
        val EMPTY = BackingMap<Any?, Any?>().also { it.isReadOnly = true }
    }
}
