package app.todo.data

import com.syrenor.upskill.model.AddActivityModel
import com.syrenor.upskill.model.AddCourseModel
import com.syrenor.upskill.model.AssignTodoRequest

/**
 * remote is public so FilteredTodoQueryFactory can pass it on to each CompletedTodoSource it
 * builds.
 */
class TodoRepository(val remote: TodoRemoteDataSource, apiHolder: ApiHolder) {

    suspend fun getFilteredTodo(
        courseId: String,
        sortOrder: String,
        categoryIds: List<Int>,
        statusIds: List<Int>,
        searchText: String
    ) = remote.safeApiCall {
        // searchText goes ahead of categoryIds here, unlike this method's own parameter order.
        getFilterList(
            remote,
            courseId,
            sortOrder,
            searchText,
            categoryIds,
            statusIds
        )
    }

    suspend fun getAssignedCourseUserList(courseId: String) = remote.safeApiCall {
        // A fresh coroutine object is built per call and run by the trailing ().
        GetAssignedCourseUserListCoroutine(
            remote,
            courseId
        )()
    }

    suspend fun getAssignedEventUserList(eventId: String) = remote.safeApiCall {
        GetAssignedEventUserListCoroutine(remote, eventId)()
    }

    suspend fun getAssignedSnippetUserList(snippetId: String) = remote.safeApiCall {
        GetAssignedSnippetUserListCoroutine(remote, snippetId)()
    }


    /**
     * The assign call runs through remote.safeApiCall like every other endpoint here; the caller
     * wraps its outcome for observers.
     */
    suspend fun assignEventTodo(todoId: String, request: AssignTodoRequest) =
        remote.safeApiCall { AssignEventTodoCoroutine(remote, todoId, request)() }

    suspend fun assignSnippetTodo(assignTodoRequest: AssignTodoRequest, snippetId: String) =
        remote.safeApiCall {
            // snippetId goes first here, the reverse of this method's parameters.
            AssignSnippetTodoCoroutine2(
                remote,
                snippetId,
                assignTodoRequest
            )()
        }


    /**
     * The call passes remote, so it cannot match this zero-parameter method and is not recursion;
     * the same holds for the other same-named calls below, which take an extra remote argument.
     */
    suspend fun getTodoAllSearch() = remote.safeApiCall { getTodoAllSearch(remote) }

    suspend fun getTodoCourseSearch(searchKeyword: String) = remote.safeApiCall {
        getTodoCourseSearch(remote, searchKeyword)
    }

    suspend fun getTodoKnowledgeAreas() =
        remote.safeApiCall { getTodoKnowledgeAreas(remote) }

    suspend fun todoDetail(todoId: String) =
        remote.safeApiCall { todoDetail(remote, todoId) }

    suspend fun updateTodoCourse(todoId: String, updateTodoRequest: AddCourseModel) =
        remote.safeApiCall {
            todoCourseUpdate(
                remote,
                todoId,
                updateTodoRequest
            )
        }

    suspend fun updateTodoActivity(
        todoId: String,
        AddActivityModel: AddActivityModel,
    ) =
        remote.safeApiCall { todoActivityUpdate(remote, todoId, AddActivityModel) }

    suspend fun getAssignedList() = remote.safeApiCall { GetAssignedListCoroutine(remote)() }


    suspend fun getCourseDetails(courseId: String, type: String, otherId: String) =
        remote.safeApiCall { getCourseDetails(remote, courseId, type, otherId) }

}
