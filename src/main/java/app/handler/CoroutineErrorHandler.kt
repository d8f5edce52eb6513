/*
 * Builds a coroutine context element, registered under the exception-handler key, whose handling
 * does nothing with any exception it receives.
 */
package app.handler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.jvm.Volatile

// Exception handler that silently ignores every exception
class CoroutineErrorHandler :  AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    @Volatile
    private var _preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
