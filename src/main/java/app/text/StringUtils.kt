package app.text

object StringUtils {
    /** Whether text contains other; a null text contains nothing. */
    fun contains(text: String?, other: String, ignoreCase: Boolean): Boolean =
        text?.contains(other, ignoreCase) ?: false

    /** Null-safe equality, optionally ignoring case (two nulls are equal). */
    fun equalsWithFlag(first: String?, second: String?, ignoreCase: Boolean): Boolean =
        first.equals(second, ignoreCase)
}
