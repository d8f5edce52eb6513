/*
 * Lets a Kotlin function act as a LiveData Observer, forwarding each value to it.
 */
package splash.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(private val function: Function1<Any, Unit>) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two adapters around one function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val isEqual = if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else false
        return isEqual
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
