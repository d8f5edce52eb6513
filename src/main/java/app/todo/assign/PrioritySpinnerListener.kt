/*
 * Copies the spinner's selected position into the fragment's selectedPriority; clearing the
 * selection leaves the last value.
 */
package app.todo.assign

import android.view.View
import android.widget.AdapterView

class PrioritySpinnerListener(
    private val fragment: AddActivityFragment
): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.selectedPriority = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
