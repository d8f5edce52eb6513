package collection

/** app.util.ListUtils under the package these callers import it from. */
typealias ListUtils = app.util.ListUtils
