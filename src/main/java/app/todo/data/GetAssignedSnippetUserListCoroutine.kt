/*
 * Fetches the users assigned to a learning snippet through getAssignedUserList, using the
 * snippet's assign-user-list URL.
 */
package app.todo.data

import app.api.ApiConstants

class GetAssignedSnippetUserListCoroutine(
    private val dataSource: TodoRemoteDataSource, private val snippetId: String
) {
    suspend operator fun invoke() =
        dataSource.api.getAssignedUserList(
            requestUrl = "${ApiConstants.baseUrl}mobile/learning-snippets/${snippetId}/assign-user-list"
        )
}
