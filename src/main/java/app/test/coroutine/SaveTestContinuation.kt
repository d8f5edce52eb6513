/*
 * Saves a fresh test response locally. The entity is marked unsynced, each question gets the
 * response id as testId, and both are inserted together.
 */
package app.test.coroutine

import android.util.Log

import com.syrenor.upskill.model.TestResponse
import com.syrenor.upskill.view.test.viewmodel.TestVM

suspend fun TestVM.saveTest(testResponse: TestResponse) {

    val testEntity = testResponse.getTestEntity()
    testEntity.isSynced = false
    // Assign testId to questions before saving
    testResponse.questions?.forEach { it.testId = testResponse.id }
    val inserted = testRepository.dataSource.insertTestWithQuestions(
        testEntity,
        testResponse.questions
    )
    Log.e("testInsert", "testInsert $inserted")

}
