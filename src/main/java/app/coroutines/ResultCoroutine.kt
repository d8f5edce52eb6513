/*
 * An AbstractCoroutine of Unit that passes every job exception, with its own context, to
 * handleCoroutineException and reports it handled by returning true; subclasses cannot change
 * this.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
open class ResultCoroutine(context: CoroutineContext, active: Boolean) : AbstractCoroutine<Unit>(context, true, active) {
    final override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
