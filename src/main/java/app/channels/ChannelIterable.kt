package app.channels

import java.util.concurrent.CancellationException

interface ChannelIterable<E> {
    operator fun iterator(): AssignSnippetTodoCall<E>

    /**
     * Passing null cancels without supplying a specific cause.
     */
    fun cancel(cause: CancellationException?)
}
