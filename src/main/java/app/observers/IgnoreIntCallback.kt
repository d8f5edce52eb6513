/*
 * A shared (Int) -> Unit callback that ignores every value it receives.
 */
package app.observers

object IgnoreIntCallback : Function1<Int, Unit> {
    override fun invoke(p1: Int) {}
}
