/*
 * Wraps a Java Class; equality and hash follow that class, and toString notes that Kotlin
 * reflection is unavailable.
 */
package kotlin.jvm.internal

class r_2(jClass: Class<*>) : d_2 {
    val c: Class<*> = jClass

    override fun a(): Class<*> = c

    override fun equals(other: Any?): Boolean = other is r_2 && c == other.c

    override fun hashCode(): Int = c.hashCode()

    override fun toString(): String = c.toString() + " (Kotlin reflection is not available)"
}
