package app.util3

/** textutil.StringUtils2 under the package this caller imports it from. */
typealias StringUtils2 = textutil.StringUtils2
