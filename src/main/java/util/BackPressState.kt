package util

/** Marks that the user pressed back on the learn screen, for code outside that activity. */
object BackPressState {
    @Volatile
    var isBackPressed: Boolean = false
}
