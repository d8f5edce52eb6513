package app.callbacks

import x2.CourseEvent

/**
 * Lambda function. Results will be discarded.
 * @param result: Result of the event.
 * */
val ResultDiscardLambda: (CourseEvent) -> Unit = {result ->
    val action = result.courseId
}
