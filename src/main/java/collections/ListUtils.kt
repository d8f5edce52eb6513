package collections

/** app.util.ListUtils under the package this caller imports it from. */
typealias ListUtils = app.util.ListUtils
