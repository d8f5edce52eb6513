/*
 * Passes each checked-state change to the dialog's setFilterChecked with filter value 2.
 */
package app.todo.assign

import android.widget.CompoundButton

class FilterCheckListenerTwo(private val dialog: FilterDialogFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        dialog.setFilterChecked(2, isChecked)
    }
}
