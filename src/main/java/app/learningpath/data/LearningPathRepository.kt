package app.learningpath.data

import androidx.lifecycle.LiveData
import app.data.Resource
import app.data.callAPI
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LearningPathDetailsModel

class LearningPathRepository(
    val remoteDataSource: LearningPathRemoteDataSource
) {
    /**
     * Wraps the details request in callAPI, which hands back LiveData the caller observes for the
     * Resource result.
     */
    fun getLearningPathDetails(learningPathId: String): LiveData<Resource<ApiResponse<LearningPathDetailsModel>>> {
        return callAPI {
            remoteDataSource.safeApiCall(
                LearningPathDetailsCoroutine(
                    remoteDataSource,
                    learningPathId
                )
            )
        }
    }
}
