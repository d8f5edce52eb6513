/*
 * Holds resume, dispatch and optional cancellation-handler functions, plus a result channel stored
 * as Any.
 */
package app.continuation

import app.channels.SendChannel

class Callbacks<P, Q>(
    result: SendChannel<*>,
    val resumeWith: (Any?, Resumer<*>, Any?) -> Unit,
    val dispatch: (Any?, Any?, Any?) -> Any?
) : Suspendable<P, Q> {
    var onCancellation: ((Resumer<*>, Any?, Any?) -> (Throwable) -> Unit)? = null

    val result: Any = result
}
