/*
 * Watches the dialog's search input and keeps a character counter and an over-limit warning in
 * step with it, using 50 characters as the limit. All three callbacks work through the owner's
 * binding, and two of them also read owner.viewModel.searchQuery. Android calls them in the order
 * beforeTextChanged, onTextChanged, afterTextChanged for each edit. As a result, the count text
 * and colour set in afterTextChanged replace the message and colour set by the other two.
 */
package app.feed.search

import android.annotation.SuppressLint
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import com.syrenor.upskill.R

class CharLimitWatcher(
    val owner: ReportDialogFragment
) : TextWatcher {

    @SuppressLint("ResourceAsColor")
    override fun afterTextChanged(input: Editable?) {
        // Counts the whole field rather than the edited Editable; for example, 51 characters gives
        // "51" followed by the total_chars string.
        val count = owner.binding!!.searchInput.length()
        val builder = SpannableStringBuilder()
            .append(count.toString())
            .append(owner.getString(R.string.total_chars))
        owner.binding!!.resultText.setText(builder)
        val binding = owner.binding
        // The check is strictly greater, so exactly 50 characters still gets enabled_color.
        if (count > 50) {
            binding?.resultText?.setTextColor(owner.context!!.getColor(R.color.red_error))
        } else {
            binding?.resultText?.setTextColor(owner.context!!.getColor(R.color.enabled_color))
        }
    }

    override fun beforeTextChanged(input: CharSequence?, start: Int, count: Int, after: Int) {
        // Runs only while searchQuery equals "other"; otherwise nothing is changed before the
        // edit.
        val isOther = owner.viewModel.searchQuery == "other"
        if (isOther) {
            owner.binding?.emptyLayout?.visibility = View.VISIBLE
            owner.binding?.resultText?.visibility = View.VISIBLE
            owner.binding?.resultText?.setText(owner.getString(R.string.char_limit_exceeded))
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the field itself, not the change arguments, and throws if the binding or its text
        // is null.
        val text = owner.binding?.searchInput!!.text!!
        if (text.length > 50) {
            owner.binding?.actionLayout?.setBackgroundResource(R.drawable.bg_rounded_corner_red_dark)
            owner.binding?.countText?.visibility = View.VISIBLE
            // setWidth takes pixels, so the counter is fixed at 600 px regardless of density.
            owner.binding?.countText?.setWidth(600)
            owner.binding?.emptyLayout?.visibility = View.VISIBLE
            owner.binding?.resultText?.visibility = View.VISIBLE
            owner.binding?.resultText?.setText(owner.getString(R.string.char_limit_exceeded))
            val binding = owner.binding
            // If the context is null, the colour is simply not set.
            owner.context?.let { binding?.resultText?.setTextColor(it.getColor(R.color.red_dark_stop)) }
            owner.binding?.countText?.setText(owner.getString(R.string.maximum_exceeded))
        } else {
            val isOther = owner.viewModel.searchQuery == "other"
            if (isOther) {
                owner.binding?.actionLayout?.setBackgroundResource(R.drawable.bg_rounded_corner_blue)
                owner.binding?.emptyLayout?.visibility = View.VISIBLE
                owner.binding?.resultText?.visibility = View.VISIBLE
                owner.binding?.resultText?.setText(owner.getString(R.string.char_limit_exceeded))
                val binding = owner.binding
                owner.context?.let { binding?.resultText?.setTextColor(it.getColor(R.color.enabled_color)) }
                // Under the limit, the counter is hidden again only in the "other" case.
                owner.binding?.countText?.visibility = View.GONE
            }
        }
    }
}
