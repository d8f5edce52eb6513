package app.ppt

import x2.CourseEvent

/**
 * Lambda function for results.
 * [result] represents the [CourseEvent]
 * */
val ResultDiscardLambda = { result: CourseEvent ->
  val courseId = result.courseId
}
