/*
 * Assigns a course to a to-do through the repository's remote source, and safeApiCall wraps the
 * request and yields the Resource returned here.
 */
package app.todo.data

import com.syrenor.upskill.model.AssignTodoCourse
import com.syrenor.upskill.model.ApiResponse
import app.data.Resource
import com.google.gson.JsonArray

suspend fun assignCourseTodo(repository: TodoRepository, assignment: AssignTodoCourse): Resource<ApiResponse<JsonArray>> {
    val dataSource = repository.remote
    return dataSource.safeApiCall { AssignCourseTodoCoroutine(dataSource, assignment)() }
}
