/*
 * Adds a course through the repository's remote data source, and safeApiCall turns the outcome
 * into the returned Resource.
 */
package app.todo.data

import com.syrenor.upskill.model.AddCourseModel
import com.syrenor.upskill.model.ApiResponse
import app.data.Resource
import com.google.gson.JsonArray

suspend fun addCourse(repository: TodoRepository, courseModel: AddCourseModel): Resource<ApiResponse<JsonArray>> {
    val dataSource = repository.remote
    return dataSource.safeApiCall { AddCourseCoroutine(dataSource, courseModel)() }
}
