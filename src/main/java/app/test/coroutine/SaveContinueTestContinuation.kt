package app.test.coroutine

import android.util.Log

import com.syrenor.upskill.model.TestContinueResponse
import com.syrenor.upskill.view.test.viewmodel.TestVM

suspend fun TestVM.saveTest(testResponse: TestContinueResponse) {
    // Links the saved test to the unsubmitted attempt; null when none exists.
    val attemptId: String? = unsubmittedAttempt?.id
    testResponse.testEntity.synced = false
    testResponse.testEntity.attemptId = attemptId
    // Assign testId to questions before saving
    testResponse.questions?.forEach { it.testId = testResponse.id.toString() }
    val inserted = testRepository.testDao.insertTestWithQuestions(
        testResponse.testEntity,
        testResponse.questions
    )
    Log.e("testInsert", "testInsert $inserted")

}
