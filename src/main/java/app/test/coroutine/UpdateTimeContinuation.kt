/*
 * Writes the time-spent string for one test into the data source.
 */
package app.test.coroutine

import com.syrenor.upskill.view.test.viewmodel.TestViewModel

suspend fun TestViewModel.updateTime(testId: String, timeSpent: String) {
    testRepository.dataSource.updateTimeSpent(testId, timeSpent)
}
