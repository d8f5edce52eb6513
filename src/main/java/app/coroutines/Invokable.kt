package app.coroutines

/**
 * Told the cause (or null) when what it watches is cancelled.
 */
interface Invokable : (Throwable?) -> Unit
