package app.coroutines

class NonCancellableCoroutine(parent: JobHandle) : ChildCoroutine(parent) {
    /**
     * Always returns false, so a child's cancellation is never accepted by this coroutine.
     */
    override fun childCancelled(cause: Throwable): Boolean = false
}
