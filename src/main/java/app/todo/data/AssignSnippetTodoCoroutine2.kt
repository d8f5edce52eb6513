package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.AssignTodoRequest

class AssignSnippetTodoCoroutine2(
    private val repository: TodoRemoteDataSource,
    private val snippetId: String,
    private val request: AssignTodoRequest
) {
    suspend operator fun invoke(): Any? {
        // The full share URL goes into the snippetId argument. The result is untyped (Any?).
        val url = "${ApiConstants.baseUrl}mobile/learning-snippets/${snippetId}/share"

        return repository.api.assignSnippet(
            snippetId = url, request = request
        )
    }
}
