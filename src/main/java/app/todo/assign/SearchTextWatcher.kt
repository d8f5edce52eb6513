/*
 * Drives AddActivityFragment's text fields, with mode choosing the behavior. Mode 0 shows the tag
 * list and filters tags by the typed text, hiding the list when the field is empty. Every other
 * mode updates inputOne's border on each change and turns web URLs in the edited text into links
 * after each change. beforeTextChanged does nothing in either mode.
 */
package app.todo.assign

import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.View
import com.syrenor.upskill.R

class SearchTextWatcher(
    private val fragment: AddActivityFragment,
    private val mode: Int
) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        when (mode) {
            0 -> {
                val binding = fragment.binding
                // Null and empty text both hide the list, so clearing the field hides the
                // suggestions.
                if (!charSequence.isNullOrEmpty()) {
                    binding?.list?.visibility = View.VISIBLE
                    // The whole current text is passed to the tag adapter's filter, not only the
                    // characters just typed.
                    fragment.tagAdapter.filter.filter(charSequence)
                } else {
                    binding?.list?.visibility = View.GONE
                }
            }

            else -> {
                val binding = fragment.binding
                if (binding?.inputOne!!.text!!.length < 0) {
                    binding?.inputOne?.setBackgroundResource(R.drawable.edit_text_border_red)
                } else {
                    binding?.inputOne?.setBackgroundResource(R.drawable.edit_text_border)
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {}
            else -> editable?.let { Linkify.addLinks(it, Linkify.WEB_URLS) }
        }
    }

    private fun handleChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun handleBeforeText(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    private fun handleAfterText(editable: Editable?) {
    }
}
