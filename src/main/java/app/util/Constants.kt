package app.util

object Constants {
    /** To-do item types as the server sends them (see AppState). */
    const val TYPE_COURSE = AppState.COURSE
    const val TYPE_ACTIVITY = AppState.TODO

    /** Bundle keys. */
    object Key {
        const val LEARNING_SKILL = "learning_skill"
    }

    /** Fragment argument keys (the event id goes under the same key as in the event intents). */
    object Args {
        const val EVENT_ID = "eventId"
    }
}
