/*
 * Adapts a function into a LiveData observer that forwards each value to it, comparing and hashing
 * by that function.
 */
package app.dispatch

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        function(any)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
