/*
 * A shared do-nothing TestAttempt callback; the private constructor means callers obtain it
 * through instance.
 */
package app.test.fragment

import com.syrenor.upskill.model.TestAttempt

class AttemptCallbackFunction private constructor() : Function1<TestAttempt, Unit> {
    override fun invoke(attempt: TestAttempt) {
        // Intentionally does nothing
    }

    companion object {
        val instance = AttemptCallbackFunction()
    }
}
