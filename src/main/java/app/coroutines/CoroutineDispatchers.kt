package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers for network, paging and database work, all off the main thread. */
object CoroutineDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
