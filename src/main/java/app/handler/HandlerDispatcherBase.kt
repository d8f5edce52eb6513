package app.handler

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Base for main-thread dispatchers that also support delayed execution.
 */
@OptIn(InternalCoroutinesApi::class)
abstract class HandlerDispatcherBase : MainCoroutineDispatcher(), Delay
