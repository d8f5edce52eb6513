@file:Suppress("DEPRECATION_ERROR")

package app.coroutines

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

/**
 * A job that runs as a child of [parent]: cancelling the parent cancels it, and a child of its
 * own that fails cancels it unless a subclass refuses through childCancelled.
 */
open class ChildCoroutine(parent: Job?) : JobSupport(true) {
    init {
        initParentJob(parent)
    }
}
