/*
 * Handles back-key presses for three filter bottom-sheet types. kind selects which type owner is
 * cast to and which of its methods runs just before the sheet is dismissed.
 */
package app.feed.snippets

import android.view.KeyEvent
import android.view.View
import app.fragment.LoadingBottomSheet
import app.todo.assign.FilterDialogFragment

class BackKeyListener(
    val owner: LoadingBottomSheet,
    val kind: Int,
) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Kind 0 expects a SnippetFilterDialog, 1 a SnippetFilterDialog2 and any other value a
        // FilterDialogFragment; a mismatched owner makes the cast throw ClassCastException.
        return when (kind) {
            0 -> {
                val dialog = owner as SnippetFilterDialog
                // Key code 4 is KeyEvent.KEYCODE_BACK; every other key returns false and is passed
                // on untouched.
                if (keyCode == 4) {
                    // The work runs once, on release or for a null event, while the down event is
                    // still consumed by returning true so it is not passed on.
                    if (event == null || event.action == KeyEvent.ACTION_UP) {
                        dialog.applySelection()
                        dialog.dismiss()
                    }
                    true
                } else {
                    false
                }
            }
            1 -> {
                val dialog = owner as SnippetFilterDialog2
                if (keyCode == 4) {
                    if (event == null || event.action == KeyEvent.ACTION_UP) {
                        dialog.applyFilters()
                        dialog.dismiss()
                    }
                    true
                } else {
                    false
                }
            }
            else -> {
                val dialog = owner as FilterDialogFragment
                if (keyCode == 4) {
                    if (event == null || event.action == KeyEvent.ACTION_UP) {
                        dialog.discardChanges()
                        dialog.dismiss()
                    }
                    true
                } else {
                    false
                }
            }
        }
    }
}
