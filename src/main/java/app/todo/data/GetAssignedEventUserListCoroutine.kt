/*
 * Fetches the users assigned to an event, using the same getAssignedUserList call with an
 * event-specific URL.
 */
package app.todo.data

import app.api.ApiConstants

class GetAssignedEventUserListCoroutine(
    private val dataSource: TodoRemoteDataSource, private val eventId: String
) {
    suspend operator fun invoke() =
        dataSource.api.getAssignedUserList(
            requestUrl = "${ApiConstants.baseUrl}mobile/event/${eventId}/assign-user-list"
        )
}
