/*
 * Forwards the zero-based spinner position to callback; the view and id arguments are ignored.
 */
package app.util

import android.view.View
import android.widget.AdapterView

class SpinnerItemSelectedListener(
    val callback: (Int) -> Unit
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        callback.invoke(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

}
