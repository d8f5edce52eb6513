package app.util

import kotlin.jvm.internal.Lambda

/**
 * Hands a dialog button's result code (100, 101, 104, …) on to listener. mode names the dialog
 * that built it (2 the instructor-led prerequisite notice, 3 the test progress prompt); every mode
 * forwards the code unchanged.
 */
class SwitchIntCallbackB(val mode: Int, private val listener: (Int) -> Unit) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(value: Int) = listener(value)
}
