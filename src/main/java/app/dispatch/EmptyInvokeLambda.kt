/*
 * Implements a one-argument function that reads its argument's c_3 value and discards it.
 */
package app.dispatch

import kotlin.jvm.internal.Lambda
import x2.a_2

object EmptyInvokeLambda : Lambda<Unit>(1), (a_2) -> Unit {
    override fun invoke(event: a_2) {
        val value = event.c_3
    }
}
