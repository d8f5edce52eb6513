/*
 * A fold step that turns true once any element is a CopyableThreadContextElement and then stays
 * true; mergeContexts starts it at false.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

object TransparentElementPredicate : Function2<Boolean, CoroutineContext.Element, Boolean> {
    override fun invoke(hasElement: Boolean, element: CoroutineContext.Element): Boolean {
        return hasElement || element is CopyableThreadContextElement<*>
    }
}
