/*
 * Requests one page of landing learning paths for a tag, with the page size fixed at 10 and the
 * optional topic and skill filters passed through.
 */
package app.learningpath.data

import app.api.ApiConstants

suspend fun topicsLearningPathCoroutine(
    dataSource: LearningPathRemoteDataSource,
    tag: String,
    page: Int,
    topicIds: List<Int>?,
    skillIds: List<Int>?
) =
    dataSource.api.getLandingLearningPath(
        ApiConstants.baseUrl + "mobile/tags/" + tag + "/landing-learning-path",
        page,
        10,
        topicIds,
        skillIds
    )
