/*
 * Adds an activity through the repository's remote data source, and safeApiCall turns the outcome
 * into the returned Resource.
 */
package app.todo.data

import com.syrenor.upskill.model.AddActivityModel
import com.syrenor.upskill.model.ApiResponse
import app.data.Resource
import com.google.gson.JsonArray

suspend fun addActivity(repository: TodoRepository, activityModel: AddActivityModel): Resource<ApiResponse<JsonArray>> {
    val dataSource = repository.remote
    return dataSource.safeApiCall { AddActivityCoroutine(dataSource, activityModel)() }
}
