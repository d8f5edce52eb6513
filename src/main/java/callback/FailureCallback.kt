package callback

/**
 * Told when a background job of a screen fails, such as the log export of the profile screen. It
 * is called on the main thread.
 */
interface FailureCallback {
    fun onFailure()
}
