/*
 * Lets handler objects that are plain functions be passed to LiveData.observe.
 */
package com.syrenor.upskill.view.course

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; equality follows the wrapped function
class FunctionObserver<T>(private val function: Function1<T, Unit>,) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        var result = false
        // Two wrappers around one function count as the same observer, and hashCode below follows
        // the same function to match.
        if (other is Observer<*> && other is FunctionAdapter) {
            result = function == other.functionDelegate
        }
        return result
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
