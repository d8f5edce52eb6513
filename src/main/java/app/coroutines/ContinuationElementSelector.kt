package app.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Keeps the element only if it is an InterceptorElement; any other element maps to null.
 */
object ContinuationElementSelector : Function1<CoroutineContext.Element, InterceptorElement?> {
    override fun invoke(element: CoroutineContext.Element): InterceptorElement? =
        element as? InterceptorElement
}
