package app.todo.data

import com.syrenor.upskill.model.AssignTodoCourse

suspend fun assignCourseTodo(repository: TodoRepository, assignment: AssignTodoCourse): Any? {
    val dataSource = repository.dataSource
    // Assignment requests also go through the data source's safeApiCall wrapper.
    return dataSource.safeApiCall(AssignCourseTodoCoroutine(dataSource, assignment))
}
