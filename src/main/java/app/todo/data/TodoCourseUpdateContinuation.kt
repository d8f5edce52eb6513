package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.AddCourseModel

suspend fun todoCourseUpdate(
    dataSource: TodoRemoteDataSource,
    todoId: String,
    courseModel: AddCourseModel
): Any? {
    val api = dataSource.api
    val a2 = ApiConstants.baseUrl
    val s = ApiConstants.baseUrl + "mobile/todo/" + todoId
    return api.updateTodoCourse(s, courseModel)
}
