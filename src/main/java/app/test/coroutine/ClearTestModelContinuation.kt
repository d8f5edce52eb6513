/*
 * On TestViewModel, deletes the stored test, then the questions filed under the same testId.
 */
package app.test.coroutine

import com.syrenor.upskill.view.test.viewmodel.TestViewModel

suspend fun TestViewModel.clearTest(testId: String) {
    testRepository.dataSource.apply {
        deleteTest(testId)
        deleteQuestionsForTest(testId)
    }
}
