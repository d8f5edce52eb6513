package listener

/**
 * Told the content height of a WebTextView, in device pixels, once its page has finished loading.
 */
interface HeightListener {
    fun onSizeChangeTextView(height: Float)
}
