/*
 * Reacts to focus changes on two kinds of sheets, chosen by type: it hides the action container in
 * the media share sheet, or it loads courses and attaches the search watcher while the course
 * field has focus.
 */
package app.feed3

import android.view.View
import app.fragment.LoadingBottomSheet
import app.todo.assign.AddCourseFragment

/**
 * type 0 requires sheet to be a MediaShareDialogFragment and any other value an AddCourseFragment. A
 * mismatch throws ClassCastException.
 */
class FocusChangeListener(private val sheet: LoadingBottomSheet, private val type: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (type) {
            0 -> {
                val fragment = sheet as MediaShareDialogFragment

                // Nothing here shows the container again when focus leaves;
                // FragmentClickListener's submit path makes it visible again.
                if (view.isFocused) {
                    fragment.binding?.actionContainer?.visibility = View.GONE
                }

            }

            else -> {
                val fragment = sheet as AddCourseFragment

                val textWatcher = fragment.searchWatcher
                // Courses reload on each focus gain, and the watcher is detached on blur, so it is
                // active only while the field has focus.
                if (hasFocus) {
                    fragment.loadCourses()
                    fragment.binding?.editText?.addTextChangedListener(textWatcher)
                } else {
                    fragment.binding?.editText?.removeTextChangedListener(textWatcher)
                }
            }
        }
    }
}
