package app.date

/** datetime.reformatDate under the package this caller imports it from. */
fun reformatDate(string: String?, fromPattern: String, toPattern: String): String? =
    datetime.reformatDate(string, fromPattern, toPattern)
