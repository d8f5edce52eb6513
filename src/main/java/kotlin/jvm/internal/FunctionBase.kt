/*
 * Adds an arity value to the function contract it extends.
 */
package kotlin.jvm.internal

interface FunctionBase<R> : c2.b<R> {
    val arity: Int
}
