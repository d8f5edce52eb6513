/*
 * Sends a self-enrollment request for one learning path, passing the base URL, the enrollment path
 * and the id to joinStrings to form the endpoint.
 */
package app.learningpath.data

import app.api.ApiConstants
import R.MultiRoleHelper

suspend fun learningPathEnrollCoroutine(dataSource: LearningPathRemoteDataSource,learningPathId: String) =
    dataSource.api.learningPathEnroll(
        MultiRoleHelper.joinStrings(
            ApiConstants.baseUrl,
            "mobile/mentee-self-enrollment/learning-path/",
            learningPathId
        )
    )
