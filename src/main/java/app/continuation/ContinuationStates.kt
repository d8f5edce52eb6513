/*
 * Three Symbol markers that ResumableState compares its state field against.
 */
package app.continuation

import app.threading.Symbol

object ContinuationStates {
    val stateReg = Symbol("STATE_REG")
    val stateCompleted = Symbol("STATE_COMPLETED")
    val stateCancelled = Symbol("STATE_CANCELLED")
}
