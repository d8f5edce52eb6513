package app.channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

internal class UpdaterScope<E>(
    parentContext: CoroutineContext,
    channel: LearningPathFragment,
) : ChannelBackedCoroutine<E>(parentContext, channel), ProducerScope<E> {

    override fun onClosed(cause: Throwable, handled: Boolean) {
        // The cause is reported only if the channel was already closed and nothing else handled
        // it.
        if (!channel.close(cause) && !handled) handleCoroutineException(context, cause)
    }

    override fun onSuccess(value: Unit) {
        channel.close(null)
    }
}
