/*
 * One click handler serves several kinds of rows, choosing its behavior from option. For list
 * rows, target is cast to the matching adapter and the item at position goes to that adapter's
 * callback. The Bundle constructor fixes option to 2, which navigates using position as the
 * destination id.
 */
package app.achievement

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.book2.SecondaryBookAdapter

// option 0: language row, 1: secondary book row, anything else navigates to the destination id with the bundle
class RowClickListener private constructor(
    val option: Int,
    val position: Int,
    val target: Any?
) : View.OnClickListener {

    /**
     * Here position holds a navigation destination id, not a list index.
     */
    constructor(position: Int, args: Bundle?) : this(2, position, args)

    /**
     * The option must match the adapter's type, or the cast in onClick throws.
     */
    constructor(adapter: RecyclerView.Adapter<*>, position: Int, option: Int) : this(option, position, adapter)

    override fun onClick(view: View?) {
        when(option) {
            0 -> (target as LanguageAdapter).also {
                val model = it.languages[position]
                it.listener.invoke(model)
            }
            1 -> (target as SecondaryBookAdapter).also {
                val secondaryBook = it.items[position]
                it.onItemClick(secondaryBook)
            }
            else -> Navigation.findNavController(view!!).navigate(position, target as Bundle?)
        }
    }
}
