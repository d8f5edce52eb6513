package app.assignment

import android.view.View

/**
 * Long-click listener of the screens that forbid copying text: it consumes every long press so no
 * selection or context menu starts. kind tells the screens apart; all kinds block alike.
 */
class LongClickBlocker(private val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
