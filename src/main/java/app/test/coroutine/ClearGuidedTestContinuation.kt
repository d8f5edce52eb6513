/*
 * Deletes the stored test, then its questions, both keyed by testId.
 */
package app.test.coroutine

import com.syrenor.upskill.view.test.viewmodel.GuidedTestVM

suspend fun GuidedTestVM.clearTest(testId: String) {
    testRepository.dataSource.apply {
        deleteTest(testId)
        deleteQuestionsForTest(testId)
    }
}
