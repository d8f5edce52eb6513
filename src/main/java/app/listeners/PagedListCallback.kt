/*
 * Callback for list position and item changes, flags by position, reset and close.
 */
package app.listeners

interface PagedListCallback {
    fun reset()
    fun onItemUpdated(position: Int, itemId: String?)
    fun onPositionChanged(position: Int)
    fun setItemFlag(position: Int, value: Boolean)
    fun onClose()
    fun moveToPosition(position: Int)
}
