package app.channels

import app.continuation.Suspendable

/**
 * The sending side of a channel.
 */
public interface SendChannel<in E> {
    public val onSend: Suspendable<@UnsafeVariance E, SendChannel<@UnsafeVariance E>>
    /**
     * Unlike offer, this returns an untyped result instead of a Boolean, so callers must inspect
     * it.
     */
    public fun trySend_JP2dKIU(element: E): Any

    /**
     * Closes this channel with an optional exceptional [cause].
     */
    public fun close(cause: Throwable?): Boolean
    public fun offer(element: E): Boolean
    public val isClosedForSend: Boolean
    public fun invokeOnClose(handler: (cause: Throwable?) -> Unit)
    suspend fun send(element: E)
}
