/*
 * Fetches one course from the remote API by appending the trimmed courseId to the course path.
 */
package app.feed.data

import app.api.ApiConstants

class GetCourseContinuation(
    private val dataSource: FeedRemoteDataSource,
    private val courseId: String
)  {

    suspend operator fun invoke() =
        dataSource.api.getCourse(ApiConstants.coursePath().plus(courseId.trim()))

}
