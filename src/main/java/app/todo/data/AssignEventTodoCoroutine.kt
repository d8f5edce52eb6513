/*
 * Assigns an event to users by building that event's assign URL from the base URL and sending the
 * request to it.
 */
package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.AssignTodoRequest

class AssignEventTodoCoroutine(
    private val dataSource: TodoRemoteDataSource,
    private val eventId: String,
    private val request: AssignTodoRequest
) {
    suspend operator fun invoke() =
        dataSource.api.assignEvent(
            eventId = "${ApiConstants.baseUrl}mobile/event/${eventId}/assign",
            request = request
        )
}
