package app.course.data

import com.google.gson.JsonObject

/**
 * The JsonObject is passed as is; its fields are not checked here.
 */
suspend fun CourseRepository.visitCourse(visitData: JsonObject) = service.fetch(
    VisitCourseFunction(service, visitData)
)
