package app.coroutines

/**
 * A state that another thread is in the middle of replacing; a reader that sees it retries.
 */
interface Marker
