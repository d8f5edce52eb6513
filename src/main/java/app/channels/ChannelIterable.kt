/*
 * Exposes a channel iterator for for-loops, plus cancellation with an optional cause.
 */
package app.channels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator

interface ChannelIterable<E> {
    operator fun iterator(): ChannelIterator<E>

    fun cancel(cause: CancellationException?)
}
