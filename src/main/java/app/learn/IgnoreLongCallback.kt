/*
 * Converts its value to Long and discards the result.
 */
package app.learn

object IgnoreLongCallback : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            (p1 as Number).toLong()
        }
    }
