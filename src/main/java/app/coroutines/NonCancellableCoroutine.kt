/*
 * A ChildCoroutine whose childCancelled override returns false for every cause.
 */
package app.coroutines

import kotlinx.coroutines.Job

class NonCancellableCoroutine(parent: Job?) : ChildCoroutine(parent) {
    override fun childCancelled(cause: Throwable): Boolean = false
}
