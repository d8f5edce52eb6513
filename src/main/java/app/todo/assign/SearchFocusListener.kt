/*
 * On the search field's first focus gain, shows the list and posts an ActionRunnable with 17 to
 * the scroll view, then sets isReady. Later focus gains only show the list again, and losing focus
 * does nothing.
 */
package app.todo.assign

import android.view.View
import app.assignment.ActionRunnable

class SearchFocusListener(private val fragment: AddActivityFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.binding?.list?.visibility = View.VISIBLE
            if (!fragment.isReady) {
                // Queued on the scroll view, so it runs after the focus callback returns rather
                // than inside it.
                fragment.binding?.scrollView?.post(
                    ActionRunnable(
                        fragment,
                        17
                    )
                )
                fragment.isReady = true
            }
        }
    }
}
