/*
 * Assigns a course to-do by sending the AssignTodoCourse request to the API with an auth header
 * built at call time.
 */
package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.AssignTodoCourse

class AssignCourseTodoCoroutine(
    private val dataSource: TodoRemoteDataSource, private val course: AssignTodoCourse
) {
    suspend operator fun invoke() =
        dataSource.api.assignCourse(
            authHeader = ApiConstants.authHeader(), request = course
        )
}
