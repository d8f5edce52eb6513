package app.coroutines

import kotlin.coroutines.CoroutineContext

open class ResultCoroutine(context: CoroutineContext, active: Boolean) : BaseCoroutine<Unit>(context, active) {
    /**
     * Passes the exception to handleCoroutineException and always reports it handled; final so
     * subclasses keep this.
     */
    final override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
