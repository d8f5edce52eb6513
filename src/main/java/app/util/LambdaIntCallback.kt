package app.util

import app.observers.LiveDataCallback

// Forwards the result to the wrapped callback; every case does the same
internal class LambdaIntCallback(
    private val callback: LiveDataCallback,
    private val caseIndex: Int

) : (Any) -> Unit
{
    // caseIndex never changes the outcome. value must be an Int or the cast throws
    // ClassCastException.
    override fun invoke(value: Any)
    {
        when (caseIndex)
        {
            0 -> callback.invoke(value as Int)
            1 -> callback.invoke(value as Int)
            2 -> callback.invoke(value as Int)
            3 -> callback.invoke(value as Int)
            else -> {
                callback.invoke(value as Int)
            }
        }
    }
}
