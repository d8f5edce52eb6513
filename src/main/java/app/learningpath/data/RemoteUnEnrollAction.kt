package app.learningpath.data

import app.api.ApiConstants

/**
 * This class unenrolls the user from learning path in mobile api call
 *
 */
class RemoteUnEnrollAction(
    private val remoteDataSource: LearningPathRemoteDataSource,
    private val learningPathId: String
) {
    /**
     * Builds the unenrollment URL from the API base URL and the learning path id.
     */
    suspend operator fun invoke() = remoteDataSource.api.learningPathUnEnroll(
        ApiConstants.baseUrl +
                "mobile/mentee-self-unenrollment/learning-path/" + learningPathId
    )
}
