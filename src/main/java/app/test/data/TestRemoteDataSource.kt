package app.test.data

import app.api.ApiConstants
import app.api.BaseRemoteDataSource
import app.api.UpskillApi
import com.syrenor.upskill.model.SubmitTest

/**
 * Remote side of the test repository: the attempts of a test and the submission of answers.
 */
class TestRemoteDataSource(val dataSource: UpskillApi) : BaseRemoteDataSource() {

    suspend fun getAttempts(testId: String) =
        safeApiCall { dataSource.getAttempts(ApiConstants.getTestAttemptsUrl(testId)) }

    /** Saves the answers of the open attempt; a submitted SubmitTest closes and scores it. */
    suspend fun submitTest(testId: String, submitTest: SubmitTest) =
        safeApiCall { dataSource.submitTest(ApiConstants.BASE_URL + "mobile/tests/" + testId + "/submit", submitTest) }
}
