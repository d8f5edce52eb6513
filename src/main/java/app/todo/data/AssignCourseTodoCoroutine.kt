package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.AssignTodoCourse

class AssignCourseTodoCoroutine(
    private val repository: TodoRemoteDataSource, private val course: AssignTodoCourse
) {
    /**
     * Sends the assign-course request with the current auth header.
     */
    suspend operator fun invoke() =
        repository.api.assignCourse(
            authHeader = ApiConstants.authHeader(), request = course
        )
}
