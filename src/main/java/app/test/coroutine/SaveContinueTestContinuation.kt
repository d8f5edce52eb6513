/*
 * Saves a continued test and its questions locally as unsynced, tagging the test entity with the
 * current unsubmitted attempt's id.
 */
package app.test.coroutine

import android.util.Log

import com.syrenor.upskill.model.TestContinueResponse
import com.syrenor.upskill.view.test.viewmodel.TestVM

suspend fun TestVM.saveTest(testResponse: TestContinueResponse) {
    // This is null when no unsubmitted attempt exists, and the entity then stores a null
    // attemptId.
    val attemptId: String? = unsubmittedAttempt?.id
    val testEntity = testResponse.getTestEntity()
    testEntity.isSynced = false
    testEntity.attemptId = attemptId
    // Assign testId to questions before saving
    testResponse.questions?.forEach { it.testId = testResponse.id.toString() }
    val inserted = testRepository.dataSource.insertTestWithQuestions(
        testEntity,
        testResponse.questions
    )
    Log.e("testInsert", "testInsert $inserted")

}
