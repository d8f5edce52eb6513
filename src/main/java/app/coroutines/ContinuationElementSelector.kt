package app.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Keeps the element only if it is an ContinuationInterceptor; any other element maps to null.
 */
object ContinuationElementSelector : Function1<CoroutineContext.Element, ContinuationInterceptor?> {
    override fun invoke(element: CoroutineContext.Element): ContinuationInterceptor? =
        element as? ContinuationInterceptor
}
