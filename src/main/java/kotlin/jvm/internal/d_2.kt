/*
 * Extends u2.d_2 with a() returning a Java Class object.
 */
package kotlin.jvm.internal

interface d_2 : u2.d_2 {
    fun a(): Class<*>
}
