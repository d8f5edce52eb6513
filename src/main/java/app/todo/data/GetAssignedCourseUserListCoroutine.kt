/*
 * Fetches the users assigned to a course by building the course's users-list URL and calling
 * getAssignedUserList.
 */
package app.todo.data

import app.api.ApiConstants

class GetAssignedCourseUserListCoroutine(
    private val dataSource: TodoRemoteDataSource, private val courseId: String
) {
    suspend operator fun invoke() =
        dataSource.api.getAssignedUserList(
            requestUrl = "${ApiConstants.baseUrl}mobile/todo/users-list/course/${courseId}"
        )
}
