package app.event

/** Something that happened in a course, stamped with the time (ms since the epoch) it happened. */
class CourseEvent(val timestamp: Long = System.currentTimeMillis())
