package app.util

/**
 * Argument checks that fail with IllegalArgumentException.
 */
object Asserts {
    /** Fails when [value] is null; [name] names the argument in the message. */
    @JvmStatic
    fun <T> notNull(value: T?, name: String): T {
        if (value == null) throw IllegalArgumentException("$name may not be null")
        return value
    }
}
