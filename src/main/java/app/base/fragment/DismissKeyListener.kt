/*
 * Handles the back key for a FilterDialog: on release it calls apply() and then dismiss(); it
 * consumes both press and release, and lets every other key pass through.
 */
package app.base.fragment

import android.view.KeyEvent
import android.view.View

class DismissKeyListener(private val dialog: FilterDialog) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {

            KeyEvent.KEYCODE_BACK -> {
                if (event?.action == KeyEvent.ACTION_UP) {
                    dialog.apply()
                    dialog.dismiss()
                }
                true
            }

            else -> false
        }
    }
}
