/*
 * Switches the search field's container to the focused background whenever its text is about to
 * change or has just changed. afterTextChanged does nothing.
 */
package app.feed.search

import com.syrenor.upskill.R
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher

class FieldHighlightWatcher(private val fragment: SearchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // binding is nullable, so when no binding is set the background call is skipped.
        fragment.binding?.container?.setBackgroundResource(R.drawable.bg_search_field_focused)
    }

    @SuppressLint("ResourceAsColor")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.binding?.container?.setBackgroundResource(R.drawable.bg_search_field_focused)
    }

    @SuppressLint("ResourceAsColor")
    override fun afterTextChanged(s: Editable?) {
    }
}
