package kotlin.jvm.internal

/** Read-only iterator over the elements of an array. */
class a_2<T>(array: Array<T>) : Iterator<T> {
    var d = 0
    val c: Array<T> = array

    override fun hasNext(): Boolean = d < c.size

    override fun next(): T {
        try {
            return c[d++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            d--
            throw NoSuchElementException(e.message)
        }
    }
}
