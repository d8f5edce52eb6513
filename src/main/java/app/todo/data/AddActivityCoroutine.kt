/*
 * Sends one new activity to the API, passing each AddActivityModel field along with an auth header
 * built at call time.
 */
package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.AddActivityModel

class AddActivityCoroutine(
    private val dataSource: TodoRemoteDataSource,
    private val model: AddActivityModel
) {
    suspend operator fun invoke() =
        dataSource.api.addActivity(
            authHeader = ApiConstants.authHeader(),
            title = model.title,
            priority = model.priority,
            isMandatory = when (model.isMandatory) {
                true -> 1
                false -> 0
                null -> null
            },
            type = model.type,
            description = model.description,
            dueDate = model.dueDate,
            relatedKa = model.relatedKa
        )
}
