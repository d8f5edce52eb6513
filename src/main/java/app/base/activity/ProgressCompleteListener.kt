/*
 * At progress of exactly 100, stops the activity's timer service, blocks further answers in the
 * question adapter, then loads the test result with checkAnswer.
 */
package app.base.activity

import com.syrenor.upskill.view.test.TestActivity

class ProgressCompleteListener(
    private val activity: TestActivity,
    private val checkAnswer: Boolean,
) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        if (progress == 100) {

            // Stop the service
            activity.stopTimerService()

            activity.questionAdapter?.attemptEnabled = false
            activity.loadTestResult(checkAnswer)
        }
    }

}
