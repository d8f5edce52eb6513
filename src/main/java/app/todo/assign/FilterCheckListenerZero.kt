/*
 * Passes each checked-state change to the dialog's setFilterChecked with filter value 0.
 */
package app.todo.assign

import android.widget.CompoundButton

class FilterCheckListenerZero(private val dialog: FilterDialogFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        dialog.setFilterChecked(0, isChecked)
    }
}
