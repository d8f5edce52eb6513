/*
 * Fetches the to-do masters list from a fixed URL built on the base URL.
 */
package app.todo.data

import app.api.ApiConstants

class GetAssignedListCoroutine(
    private val dataSource: TodoRemoteDataSource,
) {
    suspend operator fun invoke() =
        dataSource.api.getAssignedList(
            requestUrl = "${ApiConstants.baseUrl}mobile/todo/masters/list"
        )
}
