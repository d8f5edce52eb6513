package app.test.data

import app.data.Resource
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.AttemptsResponse

/**
 * GET mobile/tests/{testId}/attempts: the past attempts of a test and the attempts left.
 */
class TestAttemptsRequest(
    private val repository: TestRepository,
    private val testId: String
) : suspend () -> Resource<ApiResponse<AttemptsResponse>> {
    override suspend fun invoke() = repository.remoteDataSource.getAttempts(testId)
}
