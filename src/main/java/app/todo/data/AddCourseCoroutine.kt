/*
 * Posts an AddCourseModel to the API as a whole object, with an auth header built at call time.
 */
package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.AddCourseModel

class AddCourseCoroutine(
    private val dataSource: TodoRemoteDataSource,
    private val model: AddCourseModel
) {
    suspend operator fun invoke() =
        dataSource.api.addCourse(
            authHeader = ApiConstants.authHeader(), model = model
        )
}
