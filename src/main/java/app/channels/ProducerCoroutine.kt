/*
 * Runs a producer coroutine whose end closes its send channel: completion closes it with no cause,
 * cancellation closes it with the cancellation cause.
 */
package app.channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
internal class UpdaterScope<E>(
    parentContext: CoroutineContext,
    channel: SendChannel<E>,
) : ChannelBackedCoroutine<E>(parentContext, channel), ProducerScope<E> {

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // A cause that neither closed the channel nor was handled goes to the context's exception
        // handler.
        if (!channel.close(cause) && !handled) handleCoroutineException(context, cause)
    }

    override fun onCompleted(value: Unit) {
        channel.close(null)
    }
}
