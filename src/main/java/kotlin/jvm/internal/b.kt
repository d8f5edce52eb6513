/*
 * Wraps an array in an a_2 iterator; JvmName exposes it as class b.
 */
@file:JvmName("b")

package kotlin.jvm.internal

fun <T> a(array: Array<T>): a_2<T> = a_2(array)
