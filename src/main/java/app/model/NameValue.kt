package app.model

/**
 * A name with a value; the value may be null.
 */
interface NameValue {
    val name: String
    val value: String?
}
