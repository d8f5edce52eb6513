package app.util

// Forwards the result to the wrapped callback; every case does the same
internal class FunctionIntCallback(
    private val caseIndex: Int,
    private val callback: (Int) -> Unit

) : (Any) -> Unit
{
    // Every branch is identical. A non-Int value throws ClassCastException.
    override fun invoke(value: Any)
    {
        when (caseIndex)
        {
            0 -> callback.invoke(value as Int)
            1 -> callback.invoke(value as Int)
            2 -> callback.invoke(value as Int)
            else -> {
                callback.invoke(value as Int)
            }
        }
    }
}
