package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.AddCourseModel
import com.syrenor.upskill.model.ApiResponse
import retrofit2.Response

suspend fun todoCourseUpdate(
    dataSource: TodoRemoteDataSource,
    todoId: String,
    courseModel: AddCourseModel
): Response<ApiResponse<Boolean>> {
    val api = dataSource.api
    val url = ApiConstants.baseUrl + "mobile/todo/" + todoId
    return api.updateTodoCourse(url, courseModel)
}
