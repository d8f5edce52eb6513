package app.callbacks

import kotlin.time.Duration

/**
 * Lambda function. Results will be discarded.
 * @param result: Result of the event.
 * */
val ResultDiscardLambda: (Duration) -> Unit = {result ->
    val action = result.inWholeMilliseconds
}
