package app.handler

import kotlinx.coroutines.CancellableContinuation

class DispatchTask(
    private val dispatcher: CancellableContinuation<Unit>,
    private val block: HandlerContext
) : Runnable {
    /**
     * Resumes the continuation with Unit on whatever thread runs this Runnable.
     */
    override fun run() {
        // Resume the continuation directly on the handler context, without dispatching again
        with(dispatcher) {
            block.resumeUndispatched(Unit)
        }
    }

}
