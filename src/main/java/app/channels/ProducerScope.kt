/*
 * Joins a coroutine scope and a send channel into one producer receiver.
 */
package app.channels

import kotlinx.coroutines.CoroutineScope

public interface ProducerScope<in E> : CoroutineScope, SendChannel<E>
