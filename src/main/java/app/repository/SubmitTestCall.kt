/*
 * Packs one test submission as a no-argument suspend function: each call sends testId and
 * submitTest through the repository's remote data source and returns that call's Resource.
 */
package app.repository

import app.data.Resource
import app.test.data.TestRepository
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.SubmitTest
import com.syrenor.upskill.model.TestSubmitResponse

/**
 * POST mobile/tests/{testId}/submit with the answers of the current attempt.
 */
class SubmitTestCall(
    private val repository: TestRepository,
    private val testId: String,
    private val submitTest: SubmitTest
) : suspend () -> Resource<ApiResponse<TestSubmitResponse>> {
    override suspend fun invoke() = repository.remoteDataSource.submitTest(testId, submitTest)
}
