/*
 * Turns learning path requests into LiveData by passing each suspend call to callAPI, with
 * safeApiCall wrapping the remote request. The action classes in this package take the repository
 * and reach the network through its remoteDataSource.
 */
package app.learningpath.data

import androidx.lifecycle.LiveData
import app.data.Resource
import app.data.callAPI
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.model.TodoDetails

class LearningPathRepository(
    val remoteDataSource: LearningPathRemoteDataSource
) {
    fun getLearningPathDetails(learningPathId: String): LiveData<Resource<ApiResponse<LearningPathDetailsModel>>> {
        return callAPI {
            remoteDataSource.safeApiCall {
                learningPathDetailsCoroutine(
                    remoteDataSource,
                    learningPathId
                )
            }
        }
    }

    /**
     * A learning path activity's details (GET mobile/learning-path-item/{id}/preview), as the
     * to-do detail screen shows them.
     */
    fun getTodoDetails(activityId: String): LiveData<Resource<ApiResponse<TodoDetails>>> {
        // The activity id is passed in as the learningPathId parameter of ActivityDetailsAction.
        return callAPI { ActivityDetailsAction(this, activityId)() }
    }
}
