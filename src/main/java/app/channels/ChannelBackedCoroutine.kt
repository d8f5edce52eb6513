package app.channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * A coroutine that is also the sending side of its channel: every send, close or offer made on it
 * goes to [_channel].
 */
@OptIn(InternalCoroutinesApi::class)
internal open class ChannelBackedCoroutine<E>(
    parentContext: CoroutineContext,
    protected val _channel: SendChannel<E>
) : AbstractCoroutine<Unit>(parentContext, true, true), SendChannel<E> by _channel {
    val channel: SendChannel<E>
        get() = this
}
