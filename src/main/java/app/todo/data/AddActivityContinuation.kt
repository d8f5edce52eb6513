package app.todo.data

import com.syrenor.upskill.model.AddActivityModel

suspend fun addActivity(repository: TodoRepository, activityModel: AddActivityModel): Any? {
    val dataSource = repository.dataSource
    // The request is wrapped in safeApiCall rather than invoked on the api directly.
    return dataSource.safeApiCall(AddActivityCoroutine(dataSource, activityModel))
}
