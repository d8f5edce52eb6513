/*
 * Shares a learning snippet by posting the request to that snippet's share endpoint and returning
 * the raw Retrofit response, whose body wraps a Boolean result.
 */
package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.AssignTodoRequest
import com.syrenor.upskill.model.ApiResponse
import retrofit2.Response

class AssignSnippetTodoCoroutine2(
    private val dataSource: TodoRemoteDataSource,
    private val snippetId: String,
    private val request: AssignTodoRequest
) {
    suspend operator fun invoke(): Response<ApiResponse<Boolean>> {
        // The full share URL goes into the snippetId argument.
        val url = "${ApiConstants.baseUrl}mobile/learning-snippets/${snippetId}/share"

        return dataSource.api.assignSnippet(
            snippetId = url, request = request
        )
    }
}
