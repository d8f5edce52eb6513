package app.util

/**
 * The registration state an event's can.register carries: the server sends the constant's name
 * ("ERR_REGISTRATION_CLOSED", "ERR_EVENT_UNAVAILABLE") when registering is refused, and nothing
 * (or any other value) when the caller may register.
 */
enum class EventRegistrationHelper {
    ALLOWED,
    ERR_REGISTRATION_CLOSED,
    ERR_EVENT_UNAVAILABLE;

    companion object {
        /** The companion under the name some callers reach it by. */
        val statusHelper: Companion get() = this

        fun fromValue(value: String?): EventRegistrationHelper =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: ALLOWED

        fun statusOf(value: String?): EventRegistrationHelper = fromValue(value)
    }
}
