package app.test.coroutine

import android.util.Log

import com.syrenor.upskill.model.TestResponse
import com.syrenor.upskill.view.test.viewmodel.TestVM

suspend fun TestVM.saveTest(testResponse: TestResponse) {

    // The local copy always starts unsynced, whatever the response carried.
    testResponse.testEntity.synced = false
    // Assign testId to questions before saving
    testResponse.questions?.forEach { it.testId = testResponse.id }
    // Null questions are passed through to the DAO as is.
    val inserted = testRepository.testDao.insertTestWithQuestions(
        testResponse.testEntity,
        testResponse.questions
    )
    Log.e("testInsert", "testInsert $inserted")

}
