/*
 * Turns web addresses in an edited field into clickable link spans after every change; the other
 * two callbacks do nothing.
 */
package app.todo.assign

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify

class AmountTextWatcher: TextWatcher {
    @SuppressLint("ResourceAsColor")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    @SuppressLint("ResourceAsColor")
    override fun afterTextChanged(s: Editable?) {
        s?.let {
            // Alters the Editable in place, so the spans stay on the field's text.
            Linkify.addLinks(it, Linkify.WEB_URLS);
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

}
