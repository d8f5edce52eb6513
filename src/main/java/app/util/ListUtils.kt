package app.util

object ListUtils {
    /** A read-only copy of the items, in iteration order. */
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
