package app.todo.data

import app.data.resultLiveData
import com.syrenor.upskill.model.AssignTodoRequest

class TodoRepository(
    private val remoteDataSource: TodoRemoteDataSource
) {
    /**
     * The assign call runs through remoteDataSource.execute, and resultLiveData wraps its outcome
     * for observers.
     */
    fun assignEventTodo(todoId: String, request: AssignTodoRequest) = resultLiveData {
        remoteDataSource.execute { assignEventTodo(todoId, request) }
    }
}
