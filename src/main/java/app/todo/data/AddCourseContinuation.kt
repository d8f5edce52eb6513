package app.todo.data

import com.syrenor.upskill.model.AddCourseModel

suspend fun addCourse(repository: TodoRepository, courseModel: AddCourseModel): Any? {
    val dataSource = repository.dataSource
    // Same wrapping as addActivity, with the course model as the payload.
    return dataSource.safeApiCall(AddCourseCoroutine(dataSource, courseModel))
}
