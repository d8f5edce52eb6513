package course

/** The course repository under the name its importers in the test, topic and document screens use. */
typealias CourseRepository = app.course.data.CourseRepository
