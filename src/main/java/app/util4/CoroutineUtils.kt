package app.util4

import D2.u_2
import app.coroutines.H_2
import app.coroutines.t_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Starts block on receiver with self as its completion. It returns COROUTINE_SUSPENDED when the
 * block suspends or when self.Q yields H_2.b_3, and otherwise passes the value through H_2.g. A
 * throw from the block is wrapped in t_2, and when self.Q yields a t_2, its a field is thrown.
 */
internal fun runAndRethrow(
  self: u_2,
  receiver: u_2,
  block: suspend u_2.() -> Any?
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, self)
    } catch (error: Throwable) {
        t_2(error, false)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val completedResult = self.Q(result)
    if (completedResult === H_2.b_3) {
        return COROUTINE_SUSPENDED
    }
    if (completedResult is t_2) {
        throw completedResult.a
    }
    return H_2.g(completedResult)
}
