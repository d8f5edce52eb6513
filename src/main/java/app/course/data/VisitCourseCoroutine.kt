/*
 * Invoking it hands the visit JSON to the service's course-visit request.
 */
package app.course.data

import com.google.gson.JsonObject

class VisitCourseCoroutine(private val repository: CourseRepository, private val visitData: JsonObject) {
    suspend operator fun invoke() = repository.service.visitCourse(visitData)
}
