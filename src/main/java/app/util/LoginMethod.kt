package app.util

/**
 * How a sign-in is made from the login form. LEGACY is the identifier + code form, sent to
 * mobile/login by the MSG91LOGIN provider and stored as "login_method_legacy".
 */
object LoginMethod {
    enum class Type { LEGACY }
}
