/*
 * Callbacks that ToggleController fires before updating its views for each state.
 */
package app.ui.toggle

interface ToggleListener {
    fun onToggled(isOn: Boolean)
    fun onActivated()
    fun onDeactivated()
}
