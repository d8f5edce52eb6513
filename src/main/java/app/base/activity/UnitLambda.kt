/*
 * A function object that only reads the event's timestamp and returns Unit.
 */
package app.base.activity

import app.event.CourseEvent

object UnitLambda : (CourseEvent) -> Unit {

    override fun invoke(courseEvent: CourseEvent) {
        courseEvent.timestamp
    }
}
